/*
 * Runs an app-update check and an activation-code check around a caller-supplied Handler. Each
 * worker thread started here is given that Handler, and handleMsg turns the message codes declared
 * below into dialogs, toasts and next steps. checkUpdate leads through NEED_UPDATE to an update
 * prompt, a download with a progress bar and then installApk. checkActive, sometimes after a
 * cached or fetched user id, leads to code entry in showActive. The three static dialog fields are
 * shared across calls, so each exists at most once at a time.
 */
package com.torvirel;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torvirel.thread.ActiveThread;
import com.torvirel.thread.CheckActiveThread;
import com.torvirel.thread.CheckUpdateThread;
import com.torvirel.thread.DownloadApkThread;
import com.torvirel.thread.Get37WanUserIdThread;
import com.torvirel.wrapper.bean.HJInitInfo;
import com.torvirel.wrapper.bean.UserInfo;

import java.io.File;

public final class HJApi {
	private static String TAG = HJApi.class.getName();

	/**
	 * Message codes carried through the Handler. handleMsg acts on SHOW_LOADING, HIDE_LOADING,
	 * INVALID_ACTIVE_CODE, GET_37WAN_USER_ID_SUCCESS, UPDATE_DOWNLOAD_FINISH, NEED_ACTIVE_CODE,
	 * REFRESH_DOWNLOAD_PROGRESS and NEED_UPDATE, and ignores the rest.
	 */
	public static final int SHOW_LOADING = 101;
	public static final int HIDE_LOADING = 102;
	public static final int CHECK_UPDATE_DONE = 1001;
	public static final int NEED_UPDATE = 1002;
	public static final int CHECK_ACTIVE_CODE_SUCCESS = 1003;
	public static final int CHECK_ACTIVE_CODE_FAILED = 1004;
	public static final int GET_USER_ID_FAILED = 1005;
	public static final int NEED_ACTIVE_CODE = 1006;
	public static final int INVALID_ACTIVE_CODE = 1007;
	public static final int UPDATE_DOWNLOAD_FINISH = 1008;
	public static final int REFRESH_DOWNLOAD_PROGRESS = 1009;
	public static final int GET_37WAN_USER_ID_SUCCESS = 1010;
	public static final int GET_37WAN_USER_ID_FAILED = 1011; // 校验37wan 用户信息失败

	/**
	 * loadingDialog is created lazily and nulled on hide. progressDialog is replaced for each
	 * download. alertDialog holds the latest activation prompt so hideActive can close it.
	 */
	protected static ProgressDialog loadingDialog = null;
	protected static AlertDialog alertDialog = null;
	protected static ProgressDialog progressDialog = null;

	/**
	 * Should run on the UI thread, since the cases show dialogs and toasts. data is read only for
	 * REFRESH_DOWNLOAD_PROGRESS and NEED_UPDATE, where a null Bundle would throw.
	 */
	public static void handleMsg(int what, Bundle data, Context context, HJInitInfo initInfo, String channel, Handler handler) {
		switch (what) {
		case HJApi.SHOW_LOADING:
			showLoading(context);
			break;
		case HJApi.HIDE_LOADING:
			hideLoading();
			break;
		case HJApi.INVALID_ACTIVE_CODE:
			Toast.makeText(context, "您输入的激活码无效", Toast.LENGTH_LONG).show();
			break;
		case HJApi.GET_37WAN_USER_ID_SUCCESS:
			checkActive(initInfo, channel, handler);
			break;
		case HJApi.UPDATE_DOWNLOAD_FINISH:
			installApk(context, initInfo, channel);
			break;
		case HJApi.NEED_ACTIVE_CODE:
			showActive(context, initInfo, channel, handler);
			break;
		case HJApi.REFRESH_DOWNLOAD_PROGRESS:
			int progress = data.getInt("progress");
			// A progress of 0 or less is skipped, so the bar stays at its initial 0 until the
			// first positive report.
			if (progress > 0) {
				refreshProgress(progress);
			}
			break;
		case HJApi.NEED_UPDATE:
			String url = data.getString("url");
			boolean isForceUpdate = data.getBoolean("isForceUpdate");
			// A missing or empty url counts as no update, so CHECK_UPDATE_DONE is sent and the
			// flow continues.
			if (url == null || url.length() <= 0) {
				handler.sendEmptyMessage(HJApi.CHECK_UPDATE_DONE);
			} else {
				HJApi.showUpdate(context, initInfo, channel, handler, url, isForceUpdate);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * With a null initInfo or checking turned off, CHECK_UPDATE_DONE is sent at once, so the
	 * caller gets the same completion signal either way.
	 */
	public static void checkUpdate(HJInitInfo initInfo, String channel, Handler handler) {
		if (initInfo != null && initInfo.isCheckUpdate()) {
			Runnable runnable = new CheckUpdateThread(initInfo, channel, handler);
			new Thread(runnable).start();
		} else {
			handler.sendEmptyMessage(HJApi.CHECK_UPDATE_DONE);
		}
	}

	/**
	 * The dialog is not cancelable, so one of the three buttons must be chosen. OK starts the
	 * in-app download. The neutral button opens url in a browser and exits the process. Cancel
	 * exits on a forced update; otherwise it continues with CHECK_UPDATE_DONE.
	 */
	private static void showUpdate(final Context context, final HJInitInfo initInfo, final String channel, final Handler handler, final String url, final boolean isForceUpdate) {
		try {
			(new AlertDialog.Builder(context)).setTitle("游戏有更新，请重新下载安装包。").setIcon(android.R.drawable.ic_dialog_info).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					HJApi.showDownloadDialog(context, initInfo, channel, handler, isForceUpdate, url);
				}
			}).setNeutralButton("在浏览器打开", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					System.exit(0);
				}
			}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					if (isForceUpdate) {
						System.exit(0);
					} else {
						handler.sendEmptyMessage(HJApi.CHECK_UPDATE_DONE);
					}
				}
			}).show();
		} catch (Exception e) {
			Log.e(TAG, e.toString(), e);
		}
	}

	private static void refreshProgress(int progress) {
		// Progress reports that arrive before the download dialog exists, or after it closes, are
		// dropped.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.setProgress(progress);
		}
	}

	/**
	 * The progress dialog is shown before DownloadApkThread starts. Its cancel button exits on a
	 * forced update; otherwise it calls DownloadApkThread.stop(), sends CHECK_UPDATE_DONE and
	 * dismisses the dialog.
	 */
	private static void showDownloadDialog(final Context context, final HJInitInfo initInfo, final String channel, final Handler handler, final boolean isForceUpdate, final String url) {
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle("正在下载更新包，请稍候");
		progressDialog.setIcon(android.R.drawable.ic_dialog_info);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (isForceUpdate) {
					System.exit(0);
				} else {
					DownloadApkThread.stop();
					handler.sendEmptyMessage(HJApi.CHECK_UPDATE_DONE);
					dialog.dismiss();
				}
			}
		});
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.setProgress(0);
		progressDialog.show();

		Runnable runnable = new DownloadApkThread(initInfo, channel, handler, url);
		new Thread(runnable).start();
	}

	public static void installApk(Context context, HJInitInfo initInfo, String channel) {
		String apkDir = Environment.getExternalStorageDirectory() + "/" + "download";
		File file = new File(apkDir, channel + initInfo.getAppId() + ".apk");
		if (file.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
			context.startActivity(intent);
			System.exit(0);
		}
	}

	@Deprecated
	public static void checkActive(HJInitInfo initInfo, String channel, Handler handler) {
		if (initInfo != null && initInfo.isNeedActiveCode()) {
			Runnable runnable = new CheckActiveThread(initInfo, channel, handler);
			new Thread(runnable).start();
		} else {
			handler.sendEmptyMessage(HJApi.CHECK_ACTIVE_CODE_SUCCESS);
		}
	}

	/**
	 * 手动输入激活码
	 * 
	 * @param context
	 * @param initInfo
	 * @param channel
	 * @param handler
	 */
	public static void showActive(final Context context, final HJInitInfo initInfo, final String channel, final Handler handler) {
		try {
			final EditText inputServer = new EditText(context);
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			// The positive button gets a null listener here and a View listener after show().
			// Because of this, pressing it does not close the dialog by itself, and a rejected
			// code leaves the prompt open until hideActive is called.
			builder.setTitle("请输入您的激活码").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer).setCancelable(false).setPositiveButton(android.R.string.ok, null);
			alertDialog = builder.show();
			alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						String code = inputServer.getText().toString();
						// Codes longer than three characters go to ActiveThread; shorter ones only
						// raise a toast.
						if (code != null && code.length() > 3) {
							Runnable runnable = new ActiveThread(code, initInfo, channel, handler);
							new Thread(runnable).start();
						} else {
							Toast.makeText(context, "您输入的激活码无效", Toast.LENGTH_LONG).show();
						}
					} catch (Exception e) {
						// A failure while reading or submitting the code hides the loading
						// indicator and reports CHECK_ACTIVE_CODE_FAILED through the handler.
						Log.e(TAG, e.toString(), e);
						handler.sendEmptyMessage(HJApi.HIDE_LOADING);
						handler.sendEmptyMessage(HJApi.CHECK_ACTIVE_CODE_FAILED);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, e.toString(), e);
			handler.sendEmptyMessage(HJApi.CHECK_ACTIVE_CODE_FAILED);
		}
	}

	public static void hideActive() {
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
	}

	/**
	 * When initInfo asks for the external user id, a cached value from private preferences, keyed
	 * by the current user id, replaces that user id before the plain checkActive runs. With no
	 * cached value, Get37WanUserIdThread is started instead, and GET_37WAN_USER_ID_SUCCESS later
	 * resumes checkActive through handleMsg.
	 */
	public static void checkActive(Context context, HJInitInfo initInfo, String channel, Handler handler) {
		if (initInfo != null && initInfo.isGet37WanUid()) {
			SharedPreferences pref = context.getSharedPreferences("uid_37wan", Context.MODE_PRIVATE);
			String uid37wan = null;
			if (pref != null) {
				uid37wan = pref.getString("37uid_" + UserInfo.getInstance().getUserId(), null);
			}
			Log.d(TAG, "查缓存：37uid:" + uid37wan);
			// An empty cached string is treated the same as a missing one.
			if (uid37wan != null && uid37wan.length() > 0) {
				UserInfo.getInstance().setUserId(uid37wan);
				checkActive(initInfo, channel, handler);
			} else {
				Runnable runnable = new Get37WanUserIdThread(context, initInfo, channel, handler);
				new Thread(runnable).start();
			}
		} else {
			checkActive(initInfo, channel, handler);
		}
	}

	public static void showLoading(Context context) {
		// The dialog is built once from the first context passed and reused until hideLoading
		// clears it, so later calls with a different context show that same dialog.
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(context);
			loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			loadingDialog.setMessage("loading...");
			loadingDialog.setIndeterminate(false);
			loadingDialog.setCancelable(false);
		}
		if (loadingDialog != null) {
			loadingDialog.show();
		}
	}

	public static void hideLoading() {
		if (loadingDialog != null) {
			// Nulling the field makes the next showLoading build a new dialog from its own
			// context.
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
}
