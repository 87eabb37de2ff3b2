/*
 * Asks the server whether a newer build exists for this app version, channel and device id, and
 * reports to a Handler. It sends 101 and 102 around the POST. If the JSON reply has needUpdate set
 * to Y, it sends 1002 carrying the download URL and the force flag; otherwise it sends 1001.
 */
package com.torvirel.thread;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.torvirel.wrapper.bean.HJInitInfo;
import com.torvirel.wrapper.util.HJGameUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 检查更新线程
 */
public class CheckUpdateThread implements Runnable {

	private static String TAG = CheckUpdateThread.class.getName();
	private HJInitInfo initInfo;
	private String channel;
	private Handler handler;

	public CheckUpdateThread(HJInitInfo initInfo, String channel, Handler handler) {
		this.initInfo = initInfo;
		this.channel = channel;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			Map<String, String> para = checkUpdatePara(initInfo.getAppId(), initInfo.getVersionCode(), channel,
					initInfo.getHjPublicKey(), initInfo.getImeilNumber());
			handler.sendEmptyMessage(101);
			String result = HJGameUtil.httpPost("http://sdk.example/web/check_update.php", para, "utf-8");
			Log.i(TAG, "检查更新返回值：" + result);
			handler.sendEmptyMessage(102);
			JSONObject json = null;
			if (result != null) {
				json = HJGameUtil.parseResult2Json(result);
				if (json != null && "Y".equalsIgnoreCase(json.optString("needUpdate"))) {
					String url = null;
					// url stays null when the reply lacks updateURL, so the receiver can get a
					// null url in the bundle.
					if (json.has("updateURL")) {
						url = json.optString("updateURL");
					}
					// Any value other than Y or y, including a missing key, makes the update
					// optional.
					boolean isForce = "Y".equalsIgnoreCase(json.optString("isForceUpdate"));
					Bundle b = new Bundle();
					b.putString("url", url);
					b.putBoolean("isForceUpdate", isForce);
					Message m = new Message();
					m.what = 1002;
					m.setData(b);
					handler.sendMessage(m);
					// Returning here skips the trailing 1001, so each run sends exactly one of
					// 1001 or 1002.
					return;
				}
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString(), e);
			handler.sendEmptyMessage(102);
		}
		handler.sendEmptyMessage(1001);
	}

	private Map<String, String> checkUpdatePara(String appId, String versionCode, String channel, String publicKey,
			String imeil) {
		Map<String, String> para = new HashMap<String, String>();
		para.put("HJAppId", appId);
		para.put("HJVersionCode", versionCode);
		para.put("HJChannel", channel);
		para.put("HJImeil", imeil);
		String sign = HJGameUtil.getHJSign(para, publicKey);
		if (sign == null) {
			return null;
		}
		para.put("HJSign", sign);
		return para;
	}
}
