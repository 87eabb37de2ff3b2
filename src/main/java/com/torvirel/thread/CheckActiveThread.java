/*
 * Asks the server whether the current user is already activated and reports the answer to a
 * Handler as integer codes. The signed parameters hold the app id, channel and user id, and 101
 * and 102 bracket the POST. The isActived field of the reply then picks the final code.
 */
package com.torvirel.thread;

import android.os.Handler;
import android.util.Log;

import com.torvirel.wrapper.bean.HJInitInfo;
import com.torvirel.wrapper.bean.UserInfo;
import com.torvirel.wrapper.util.HJGameUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 检查是否已激活线程
 */
public class CheckActiveThread implements Runnable {

	private static String TAG = CheckActiveThread.class.getName();
	private HJInitInfo initInfo;
	private String channel;
	private Handler handler;

	public CheckActiveThread(HJInitInfo initInfo, String channel, Handler handler) {
		this.initInfo = initInfo;
		this.channel = channel;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			Map<String, String> para = checkActivePara(UserInfo.getInstance().getUserId(), initInfo.getAppId(),
					channel, initInfo.getHjPublicKey());
			handler.sendEmptyMessage(101);
			String result = HJGameUtil.httpPost("http://sdk.example/web/check_active.php", para, "utf-8");
			Log.i(TAG, "检查验证码返回值：" + result);
			handler.sendEmptyMessage(102);
			JSONObject json = HJGameUtil.parseResult2Json(result);
			String isActived = null;
			if (json != null) {
				// optString returns an empty string for a missing key, which matches neither Y nor
				// N and so falls into the error branch.
				isActived = json.optString("isActived");
			}
			// The match ignores case: Y or y sends 1003, and N or n sends 1006. Any other value, a
			// null reply or an unparseable reply sends 1004.
			if ("Y".equalsIgnoreCase(isActived)) {
				handler.sendEmptyMessage(1003);
			} else if ("N".equalsIgnoreCase(isActived)) {
				handler.sendEmptyMessage(1006);
			} else {
				Log.e(TAG, "check active code error!");
				handler.sendEmptyMessage(1004);
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString(), e);
			handler.sendEmptyMessage(102);
			// An exception ends in the same 1004 as an unexpected reply.
			handler.sendEmptyMessage(1004);
		}
	}

	private Map<String, String> checkActivePara(String uid, String appId, String channel, String publicKey) {
		Map<String, String> para = new HashMap<String, String>();
		para.put("HJAppId", appId);
		para.put("HJChannel", channel);
		para.put("HJUid", uid);
		String sign = HJGameUtil.getHJSign(para, publicKey);
		if (sign == null) {
			return null;
		}
		para.put("HJSign", sign);
		return para;
	}
}
