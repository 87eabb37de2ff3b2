/*
 * Entry point a game calls into. getInstance stores the latest Activity in the static acontext
 * and, on the first call only, runs SDKService.init and then init. init creates the storage
 * folder, starts SDKService, sets up the X5 web kernel, registers the bubble receiver, installs
 * the crash handler, collects device info and checks for updates. showLogin, showPay and
 * showExitDialog then read login state from static SDKService fields. onDestroy stops the polling
 * broadcast and unregisters the receiver that init registered. Every method relies on acontext, so
 * getInstance must be called first.
 */
package com.evvofen.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.evvofen.sdk.domain.DeviceInfo;
import com.evvofen.sdk.domain.LogincallBack;
import com.evvofen.sdk.domain.OnExitSDKListener;
import com.evvofen.sdk.domain.OnLoginListener;
import com.evvofen.sdk.domain.OnPaymentListener;
import com.evvofen.sdk.ui.ChargeBaseActivity;
import com.evvofen.sdk.ui.PayFragment;
import com.evvofen.sdk.ui.LoginDialogFragment;
import com.evvofen.sdk.ui.LoginFragment;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.CrashHandler;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.NetworkImpl;
import com.evvofen.sdk.util.PollingUtils;
import com.evvofen.sdk.util.UpdateManager;
import com.evvofen.sdk.util.Util;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

/**
 * SDK入口类
 */
public class SDKManager {
	/**
	 * Replaced on every getInstance call, so it points at the most recent Activity passed in,
	 * though the instance is built once.
	 */
	public static Activity acontext;
	private static SDKManager instance = null;
	private SDKManager$BubbleReceiver bubbleReceiver;
	public static String packageName;
	
	/**
	 * 集成init初始化时，直接打开
	 */
	private void init() {
		// The folder is named after the package under the external storage root; mkdirs also
		// creates missing parent folders.
		file_path = Environment.getExternalStorageDirectory().getPath()+File.separator+acontext.getPackageName();
		File file = new File(file_path);
		if (!file.exists()) {
			file.mkdirs();
		}
		Intent intent = new Intent(acontext,
				SDKService.class);
		acontext.startService(intent);

		//初始化x5内核
		QbSdk.initX5Environment(acontext.getApplicationContext(), null);

		packageName = acontext.getPackageName();
		initBubbleReceiver();// 初始化悬浮泡广播

		// 初始化崩溃捕获类
		CrashHandler.getInstance().init(acontext, "");

		TelephonyManager telephonyManager = (TelephonyManager) acontext.getSystemService(Context.TELEPHONY_SERVICE);
		DeviceInfo deiceinfo = new DeviceInfo();
		deiceinfo.imei = Util.getImeilNumber(acontext);
		// When no IMEI is obtained, the device serial is used instead.
		if(deiceinfo.imei==null){
			deiceinfo.imei = Build.SERIAL;
		}

		deiceinfo.deviceInfo = Util.getDeviceinfo(telephonyManager);
		deiceinfo.userUa = Util.getUserUa(acontext);

		SDKService.device = deiceinfo;
		Util.getGameAndAppId(acontext);
		// Reads SDKService.user, gameId and agent, which relies on SDKService.init having run in
		// the constructor before init().
		UpdateManager.getIntance(acontext).checkIsUpdate(SDKService.user.loginname, SDKService.gameId,
				SDKService.agent, GetDataImpl.getInstance(acontext).getVersionName(acontext));
	}


	private SDKManager(Context context) {
		SDKService.init(context);
		init();
	}

	public static SDKManager getInstance(Activity context) {
		// Assigned before the null check, so later calls swap the Activity that every method uses
		// without rebuilding the instance.
		acontext = context;
		/* 如果没有初始化,就创建实例 */
		if (instance == null) {
			packageName = acontext.getPackageName();
			instance = new SDKManager(context);
		}
		return instance;
	}

	/**
	 * 注销登录状态
	 */

	public void logout() {
		// Only clears the flag; unlike LogoutTask it sends nothing to the server and leaves
		// SDKService running.
		SDKService.isLogin = false;
	}

	/**
	 * 设置横竖屏
	 *
	 * @param isLand
	 *            是否横屏
	 */
	public void setIsLand(boolean isLand) {
		// Example: setIsLand(true) stores 0 and setIsLand(false) stores 1.
		Constants.IsLand = isLand ? 0 : 1;
	}

	/**
	 * 显示登录框
	 *
	 * @param istartfloadbutton
	 * @param listener
	 *            设置登录监听实现者 如果游戏客户端将此接口实现类重写 则将会获得返回的参数
	 */
	public void showLogin(Activity context, OnLoginListener listener, boolean istartfloadbutton) {
		// verifyPermissions has already requested the missing permissions, so the game must call
		// showLogin again after the user answers.
		if (!verifyPermissions(context)) {
			Util.showTextToast(context, "请先授予相关权限！");
			return;
		}
		// Logged in with the float button requested: the flag is set and the login box still
		// shows. Logged in without it: return. Not logged in: the login box shows either way.
		if(SDKService.isLogin && istartfloadbutton){
			SDKService.startFloatButton = true;
		}

		// 已经登陆且不开启浮标时直接返回
		if (SDKService.isLogin && !istartfloadbutton) {
			return;
		}
		// The LoginFragment variant is used only when UpdateManager.loginBox is set and the screen
		// is landscape. Each fragment receives the listener through a static field set before
		// show.
		if (UpdateManager.loginBox != null&&context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			LoginFragment.globalLoginListener = listener;
			LoginFragment fragment = new LoginFragment();
			fragment.show(context.getFragmentManager(), "login_fragment_withad");
		} else {
			LoginDialogFragment.loginListener = listener;
			LoginDialogFragment fragment = new LoginDialogFragment();
			FragmentTransaction ft = context.getFragmentManager()
					.beginTransaction();
			fragment.show(ft, "loginFragment");
		}

	}

	/**
	 * 显示充值界面
	 *
	 * @param activity
	 *            充值界面的上下文
	 * @param roleid
	 *            角色ID(不能为空)
	 * @param money
	 *            人民币金额(必须)
	 * @param productname
	 *            产品名称(必须)
	 * @param productdesc
	 *            产品描述(必须)
	 * @param fcallbackurl
	 *            透传参数(可以为null)
	 */
	public void showPay(Activity activity, String roleid, String money, String serverid, String productname,
			String productdesc, String fcallbackurl, OnPaymentListener onPaymentlistener) {

		// Stored before any check, so the listener is replaced even when the call returns early.
		PayFragment.paymentListener = onPaymentlistener;
		/* 检查网络是否畅通 */
		if (!NetworkImpl.isNetWorkConneted(activity)) {
			Util.showTextToast(acontext, "网络连接错误，请检查网络");
			return;
		}
		if (!SDKService.isLogin) {
			Util.showTextToast(acontext, "请登录游戏！");
			return;
		}
		/* 检查金额 */
		if (money == null || "".equals(money) || (!money.matches("[0-9]+"))) {
			Util.showTextToast(acontext, "请输入金额,金额为数字");
			return;
		}
		int moneyamount = Integer.parseInt(money);


		// roleid and serverid are passed on without any check.
		if (TextUtils.isEmpty(productname)) {
			Util.showTextToast(acontext, "productname can't be empity!");
			return;
		}

		if (TextUtils.isEmpty(productdesc)) {
			Util.showTextToast(acontext, "productdesc can't be empity!");
			return;
		}

		Intent chargeintent = new Intent(activity, ChargeBaseActivity.class);

		chargeintent.putExtra("roleid", roleid);
		chargeintent.putExtra("money", moneyamount);// 此处是数字
		chargeintent.putExtra("serverid", serverid);
		chargeintent.putExtra("productname", productname);
		chargeintent.putExtra("productdesc", productdesc);
		// fcallbackurl is always sent empty; the caller's value goes out under "attach" instead.
		chargeintent.putExtra("fcallbackurl", "");

		chargeintent.putExtra("attach", fcallbackurl);
		chargeintent.putExtra("fragment", "chargeFragment");

		chargeintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(chargeintent);

	}

	/**
	 * 显示退出框
	 *
	 * @param listener
	 */
	public void showExitDialog(OnExitSDKListener listener) {
		// Posted to the UI thread so the dialog can be requested from any thread.
		acontext.runOnUiThread(new ExitDialogRunnable(this, listener));
	}

	/**
	 * 退出游戏方法如需重写 请重写onDestroy()
	 */
	public void onDestroy() {
		// Stops the same "yxgamespolling" action the bubble receiver listens for.
		// unregisterReceiver throws if the receiver is not registered, for example on a second
		// call, and the catch absorbs that.
		PollingUtils.stopPollingBroadcast(acontext, "yxgamespolling");
		try {
			acontext.unregisterReceiver(bubbleReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onPause() {
	}

	public void onResume() {
		if (SDKService.isLogin) {
			android.app.FragmentManager fm = acontext.getFragmentManager();
			int count = fm.getBackStackEntryCount();
		}
	}

	private void initBubbleReceiver() {
		bubbleReceiver = new SDKManager$BubbleReceiver(this);
		// Each "yxgamespolling" broadcast triggers one BubbleDataTask through this receiver.
		IntentFilter filter = new IntentFilter("yxgamespolling");
		acontext.registerReceiver(bubbleReceiver, filter);
	}

	final void removeFloatView() {
		boolean flag = SDKService.isLogin;
	}

	/**
	 * 退出游戏
	 */
	private void exitgame(OnExitSDKListener listener) {

		// The logout request runs in the background while teardown continues at once, so the exit
		// listener may be called before the server answers.
		new LogoutTask(this).execute();

		PollingUtils.stopPollingBroadcast(acontext, "yxgamespolling"); // 停止轮询接口
		try {
			acontext.unregisterReceiver(bubbleReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 执行退出动作
		if (listener != null) {
			LogincallBack back = new LogincallBack();
			back.username = SDKService.user.loginname;
			back.sign = SDKService.sign;
			back.logintime = SDKService.loginTime;
			listener.exitGame();
		}
	}

	/**
	 * All three are requested whenever verifyPermissions finds read storage or phone state
	 * missing; write storage is requested but never checked.
	 */
	private static String[] PERMISSIONS_STORAGE = { Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE };
	public static final String YXGAMES_IMG_ID = "ccmg_img_id";
	public static final String SPLASH_IMG_URL = "splash_img_url_h";
	public static final String SPLASH_IMG_ID = "splash_img_id";
	public static final String EXIT_IMG_URL = "exit_img_url";
	public static final String EXIT_IMG_ID = "exit_img_id";
	public static final String EXIT_CLICK_URL = "exit_click_id";
	public static String file_path;
	public static final int REQUEST_EXTERNAL_STORAGE = 1;

	/**
	 * Returns true at once below API 23. Otherwise it returns false and requests the permissions
	 * whenever either check fails, with the answer delivered to the Activity under request code 1.
	 */
	public static boolean verifyPermissions(Activity activity) {
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
			return true;
		}
		// Check if we have read storage and phone state permissions
		int readpermission=ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
		if (readpermission != PackageManager.PERMISSION_GRANTED||
				ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			// We don't have permission so prompt the user
			ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
			return false;
		}
		return true;
	}

}
