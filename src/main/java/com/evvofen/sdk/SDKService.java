/*
 * Background service that also holds the SDK's process-wide state in static fields, so every
 * screen reads the same user, device, session and customer-service values. init must run before
 * anything reads context, user, physicalCode or logicCode. It keeps the application context and
 * loads a per-install random identifier from shared preferences, creating one if none is saved.
 * Each start of the service launches a channel-message fetch on a new thread. A start carrying the
 * login_success extra also fetches the customer-service phone and QQ. Binding is refused by
 * returning null.
 */
package com.evvofen.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.provider.Settings;

import com.evvofen.sdk.domain.DeviceInfo;
import com.evvofen.sdk.domain.UserInfo2;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.GetDataImpl;

import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * SDK的后台服务，同时保存SDK的全局状态
 */
public class SDKService extends Service {

	public static Context context;
	public static UserInfo2 user;
	public static DeviceInfo device;

	public static String agent;
	public static String appId;
	public static String gameId;
	public static String sign;
	public static long loginTime;
	public static String logicCode;
	public static String physicalCode;
	public static String boundMobile;

	public static String kefuTel;
	public static String kefuQQ;
	public static String kefuText;
	public static int kefuLimit;
	public static int kefuSwitch;

	public static boolean isLogin = false;
	public static boolean isSwitchAccount = false;
	public static boolean webShowing = false;
	public static boolean startFloatButton = false;
	public static boolean releaseOnDismiss = false;

	public static List channelMsg;

	/**
	 * 6至20位英文或数字
	 */
	public static final Pattern alphanumericPattern = Pattern.compile("^[A-Za-z0-9]{6,20}$");
	/**
	 * 字母开头，6至20位英文、数字或下划线
	 */
	public static final Pattern usernamePattern = Pattern.compile("^[A-Za-z][A-Za-z0-9_]{5,19}$");

	public static void init(Context ctx) {
		// Storing the application context rather than the caller's keeps this static field from
		// holding an activity alive.
		context = ctx.getApplicationContext();
		user = new UserInfo2();
		physicalCode = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		SharedPreferences prefs = context.getSharedPreferences(Constants.CONFIG, Context.MODE_PRIVATE);
		logicCode = prefs.getString("logic_code", null);
		// Generated only when no value is saved under logic_code, so later runs reuse the same
		// identifier until the app's data is cleared.
		if (logicCode == null) {
			logicCode = UUID.randomUUID().toString();
			prefs.edit().putString("logic_code", logicCode).commit();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		new Thread(new ChannelMsgRunnable(this)).start();
		if (intent != null && intent.hasExtra("login_success")) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					GetDataImpl.getInstance(context).getTelAndQQ();
				}
			}).start();
		}
		// START_NOT_STICKY: if the process is killed, the system does not restart the service with
		// a null intent.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
