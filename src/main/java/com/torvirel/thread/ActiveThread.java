/*
 * Submits an activation code for the current user to the server on a background thread and reports
 * the outcome to a Handler as integer codes. It builds signed request parameters and sends 101
 * before the POST and 102 after it. It then sends 1003 when the reply parses as JSON and 1007
 * otherwise.
 */
package com.torvirel.thread;

import android.os.Handler;
import android.util.Log;

import com.torvirel.wrapper.bean.HJInitInfo;
import com.torvirel.wrapper.bean.UserInfo;
import com.torvirel.wrapper.util.HJGameUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 激活验证线程
 */
public class ActiveThread implements Runnable {

	private static String TAG = ActiveThread.class.getName();
	private String activeCode;
	private HJInitInfo initInfo;
	private String channel;
	private Handler handler;

	public ActiveThread(String activeCode, HJInitInfo initInfo, String channel, Handler handler) {
		this.activeCode = activeCode;
		this.initInfo = initInfo;
		this.channel = channel;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			Map<String, String> para = activeCodePara(activeCode, UserInfo.getInstance().getUserId(), initInfo.getAppId(),
					channel, initInfo.getHjPublicKey());
			handler.sendEmptyMessage(101);
			String result = HJGameUtil.httpPost("http://sdk.example/web/active.php", para, "utf-8");
			Log.i(TAG, "激活验证码返回值：" + result);
			handler.sendEmptyMessage(102);
			// Success only requires a non-null reply that parses to a JSON object; no field inside
			// it is inspected.
			if (result == null || HJGameUtil.parseResult2Json(result) == null) {
				handler.sendEmptyMessage(1007);
			} else {
				handler.sendEmptyMessage(1003);
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString(), e);
			// Sends 102 here as well, so a 101 is followed by 102 even when the request throws
			// before the normal send.
			handler.sendEmptyMessage(102);
			handler.sendEmptyMessage(1007);
		}
	}

	private Map<String, String> activeCodePara(String activeCode, String uid, String appId, String channel,
			String publicKey) {
		Map<String, String> para = new HashMap<String, String>();
		para.put("HJAppId", appId);
		para.put("HJChannel", channel);
		para.put("HJUid", uid);
		para.put("HJCode", activeCode);
		// The signature is computed over the four fields before HJSign is added, so it does not
		// cover itself.
		String sign = HJGameUtil.getHJSign(para, publicKey);
		if (sign == null) {
			return null;
		}
		para.put("HJSign", sign);
		return para;
	}
}
