/*
 * Posts signed parameters built from the user, app id and channel to a verification endpoint on a
 * background thread. No Handler is involved, so callers get no result, and any exception is only
 * logged.
 */
package com.torvirel.thread;

import android.util.Log;

import com.torvirel.wrapper.bean.UserInfo;
import com.torvirel.wrapper.util.HJGameUtil;

import java.util.Map;

/**
 * 验证token线程
 */
public class VerifyLoginTokenThread implements Runnable {

	private static String TAG = VerifyLoginTokenThread.class.getName();

	private UserInfo user = null;
	private String appId;
	private String channel;
	private String hjPublicKey;

	public VerifyLoginTokenThread(UserInfo user, String appId, String channel, String hjPublicKey) {
		this.user = user;
		this.appId = appId;
		this.channel = channel;
		this.hjPublicKey = hjPublicKey;
	}

	@Override
	public void run() {
		try {
			Map<String, String> para = HJGameUtil.verifyLoginTokenPara(user, appId, channel, hjPublicKey);
			// The reply is discarded.
			HJGameUtil.httpPost("http://203.0.113.10/web/verify.php", para, "utf-8");
		} catch (Exception e) {
			Log.e(TAG, e.toString(), e);
		}
	}
}
