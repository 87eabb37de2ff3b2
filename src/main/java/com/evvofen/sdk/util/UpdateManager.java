/*
 * Keeps the host Activity in a static field and hands out one shared UpdateManager; the
 * no-argument getIntance throws until getIntance(Activity) has stored an Activity. checkIsUpdate
 * calls initSdk on a background thread, then parses the JSON reply on the main thread. There it
 * stores the login box object and a card flag, and either shows an update dialog or starts a fixed
 * package download. splashOrOutConfig keeps a cached splash or exit image on disk in step with the
 * URL saved in shared preferences.
 */
package com.evvofen.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.ScreenType;
import com.evvofen.sdk.domain.DownloadInfo;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.domain.UpdateInfo;
import com.evvofen.sdk.ui.UpdateDialogFragment;

import java.io.File;

import org.json.JSONObject;

public class UpdateManager {

	/**
	 * Read by every method here, including static splashOrOutConfig, which dereferences it without
	 * a check.
	 */
	public static Activity mContext;
	private static UpdateManager mIntance;
	public static JSONObject loginBox;
	UpdateInfo updateInfo;

	public static UpdateManager getIntance() {
		if (mContext == null) {
			throw new RuntimeException(
					"main Activity is null, should be passed");
		}
		if (mIntance == null) {
			mIntance = new UpdateManager();
		}
		return mIntance;
	}

	/**
	 * Each call replaces the stored Activity, even when the instance already exists.
	 */
	public static UpdateManager getIntance(Activity context) {
		mContext = context;
		if (mIntance == null) {
			mIntance = new UpdateManager();
		}
		return mIntance;
	}

	/**
	 * 检查更新
	 */
	public void checkIsUpdate(final String username, final String gameid, final String agent, final String version) {
		new AsyncTask<Void, Void, ResultCode2>() {
			@Override
			protected ResultCode2 doInBackground(Void... params) {
				// Runs off the main thread; the result is handed to onPostExecute on the main
				// thread, where the dialog fragment can be shown.
				return GetDataImpl.getInstance(mContext).initSdk(username, gameid, agent, version);
			}
			@Override
			protected void onPostExecute(ResultCode2 result) {
				super.onPostExecute(result);
				try {
					// Only code 1 counts as success; a null result or any other code leaves
					// loginBox and Constants untouched.
					if (result != null && result.code == 1) {
						String data = result.data;
						JSONObject jsonObject = new JSONObject(data);
						JSONObject o = jsonObject.optJSONObject("loginbox");
						loginBox = o;
						// getBoolean throws when "supcard" is absent or not a boolean; the catch
						// below logs it and the update branch is skipped.
						Constants.isCM = jsonObject.getBoolean("supcard");
						JSONObject j = jsonObject.optJSONObject("update");
						// Both keys are required; a reply carrying only one of them falls through
						// to the default download.
						if (j != null && (j.has("download") && j.has("version"))) {
							String download = (String) j.get("download");
							Constants.version = (String) j.get("version");
							UpdateDialogFragment fragment = new UpdateDialogFragment(download);
							fragment.show(mContext.getFragmentManager().beginTransaction(), "updateFragment");
						} else {
							DownloadInfo downloadInfo = new DownloadInfo(1, "box", "",
									"http://downloads.example/dataGames/ccmg_box/ccmg_app.apk", "com.yxgames.box", 0, 0L);
							MyDownloadManager.initDownload(mContext, downloadInfo);
						}
					} else if (result != null){
						String msg = result.msg;
					}
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.execute();
	}

	/**
	 * strings[0] is the image URL and, for OUT, strings[1] is the click id, so OUT needs at least
	 * two values. Example: stored URL equals strings[0] and the file exists, so nothing is
	 * fetched; a different URL deletes the old file, fetches anew and saves the new id and URL.
	 */
	public static void splashOrOutConfig(ScreenType type, String id, String... strings) {
		String key;
		String suffix;
		SharedPreferences sp = mContext.getSharedPreferences("ccmg_img_id", Context.MODE_PRIVATE);
		if(type == ScreenType.OUT) {
			// With the default "0", a first run takes the fetch path for any real URL.
			key = sp.getString("exit_img_url", "0");
			suffix = "/ccmg_exit";
		} else {
			key = sp.getString("splash_img_url_h", "0");
			suffix = "/ccmg_splash";
		}
		File file = new File(SDKManager.file_path + suffix + ".png");
		if(key.equals(strings[0])) {
			if(!file.exists()) {
				Bitmap bitmap = Util.getNetWorkBitmap(strings[0]);
				Util.saveBitmap(bitmap, SDKManager.file_path + suffix + ".png");
			}
			return;
		} else {
			if(file.exists()) {
				file.delete();
			}
		}
		Bitmap bitmap = Util.getNetWorkBitmap(strings[0]);
		Util.saveBitmap(bitmap, SDKManager.file_path + suffix + ".png");
		// The id and URL are recorded only after the save, so the next call with the same URL
		// returns early.
		if(type == ScreenType.OUT) {
			sp.edit().putString("exit_img_id", id).putString("exit_img_url", strings[0]).putString("exit_click_id", strings[1]).commit();
		} else {
			sp.edit().putString("splash_img_id", id).putString("splash_img_url_h", strings[0]).commit();
		}
	}

	public Context getMainActivity() {
		return mContext;
	}

}
