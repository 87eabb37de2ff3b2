/*
 * Static helpers for the SDK: toasts, unit conversion, time formatting, app and device details,
 * manifest meta-data copied into SDKService, image download and save, a remote size check, and
 * validators for phone numbers, bank cards, 18-character ID numbers and Chinese names.
 * getNetWorkBitmap and isFileFull do network I/O and block the calling thread. Several methods
 * catch their own failures and return null, false or a fallback value instead of throwing.
 */
package com.evvofen.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.evvofen.sdk.SDKService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public class Util {

	public static void showTextToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 可在任意线程调用
	 */
	public static void showToast(final Context context, final String msg) {
		// Posting to the main looper lets background threads show toasts, because Toast needs a
		// looper thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				showTextToast(context, msg);
			}
		});
	}

	public static int dip2px(Context context, int dip) {
		// The +0.5f rounds instead of truncating. For example, 3 dip at density 1.5 gives 4.5 +
		// 0.5 = 5, where plain truncation would give 4.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static String formatTime(long time, String pattern) {
		// A new SimpleDateFormat is created on each call, using the default locale and time zone.
		return new SimpleDateFormat(pattern).format(new Date(time));
	}

	public static String getAppName(Context context) {
		return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
	}

	public static String getAppPkgname(Context context) {
		return context.getPackageName();
	}

	public static String getDeviceinfo(TelephonyManager tm) {
		String operator = tm == null ? "" : tm.getNetworkOperatorName();
		// The result looks like "model|release|operator". The operator part is empty when tm is
		// null.
		return Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + operator;
	}

	/**
	 * 从manifest的meta-data读取游戏id、应用id和渠道号
	 */
	public static void getGameAndAppId(Activity activity) {
		try {
			ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle meta = info.metaData;
			// Without meta-data, the SDKService ids keep their previous values.
			if (meta != null) {
				// String.valueOf turns numeric meta-data into text. A missing key becomes the text
				// "null", not a Java null.
				SDKService.gameId = String.valueOf(meta.get("CCMG_GAMEID"));
				SDKService.appId = String.valueOf(meta.get("CCMG_APPID"));
				SDKService.agent = String.valueOf(meta.get("CCMG_AGENT"));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static String getImeilNumber(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// getImei exists only from API 26. Any exception, such as a missing phone permission,
			// returns null.
			return Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
		} catch (Exception e) {
			return null;
		}
	}

	public static String getLocalIpAddress() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					// A 4-byte address is IPv4. The first non-loopback IPv4 address found wins,
					// and if there is none the result falls back to 127.0.0.1.
					if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "127.0.0.1";
	}

	public static String getUserUa(Context context) {
		return System.getProperty("http.agent") + " yxgamessdk/" + Constants.sdkVersion;
	}

	public static Bitmap getNetWorkBitmap(String url) {
		try {
			// This blocks until the whole image is downloaded. It returns null on any error, and
			// also when BitmapFactory cannot decode the data.
			InputStream in = new URL(url).openStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			Logger.msg("图片下载失败:" + url);
			return null;
		}
	}

	public static void saveBitmap(Bitmap bitmap, String path) {
		if (bitmap == null) {
			return;
		}
		try {
			FileOutputStream out = new FileOutputStream(path);
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isAppInstall(Context context, String pkg) {
		try {
			// A NameNotFoundException means the package is absent. It is the only negative signal
			// used.
			context.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 本地文件大小与服务器文件大小一致
	 */
	public static boolean isFileFull(String url, File file) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("HEAD");
			// getContentLength is -1 when the server sends no size. The length > 0 check therefore
			// treats an unknown size as not full.
			long length = conn.getContentLength();
			conn.disconnect();
			return length > 0 && length == file.length();
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isMobileNum(String mobile) {
		// This expects exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
		return mobile != null && mobile.matches("^1[3-9][0-9]{9}$");
	}

	/**
	 * 银行卡号Luhn校验
	 */
	public static boolean checkBankCard(String cardId) {
		if (cardId == null || !cardId.matches("[0-9]+")) {
			return false;
		}
		int sum = 0;
		// Walks the digits from the right and doubles every second one, subtracting 9 from results
		// above 9. For example, "18" gives 8 + 1×2 = 10, which passes.
		for (int i = cardId.length() - 1, j = 0; i >= 0; i--, j++) {
			int k = cardId.charAt(i) - '0';
			if (j % 2 == 1) {
				k *= 2;
				k = k > 9 ? k - 9 : k;
			}
			sum += k;
		}
		return sum % 10 == 0;
	}

	/**
	 * 18位身份证号（含校验位）
	 */
	public static boolean isCardNumber(String id) {
		if (id == null || !id.matches("[0-9]{17}[0-9Xx]")) {
			return false;
		}
		// Each of the first 17 digits is multiplied by its weight at the same index.
		int[] weight = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weight[i];
		}
		// sum % 11 indexes the expected last character. For example, a remainder of 2 expects X,
		// and toUpperCase lets a lowercase x match.
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	public static boolean isChineseName(String name) {
		// This accepts 2 to 15 characters, drawn from the CJK range U+4E00 to U+9FA5 plus the
		// middle dot.
		return name != null && name.matches("^[\\u4e00-\\u9fa5·]{2,15}$");
	}

	public static double mul(double d, int i) {
		// Going through Double.toString avoids binary error. For example, 0.1 × 3 returns 0.3
		// instead of 0.30000000000000004.
		return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(i)).doubleValue();
	}
}
