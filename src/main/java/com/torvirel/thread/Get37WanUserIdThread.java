/*
 * Exchanges the current user's login data for a server-issued user id, stores that id locally and
 * switches the shared UserInfo to it. Code 101 is sent before the parameters are built and 102
 * after the POST. A reply carrying retUid leads to 1010, while any other reply or an exception
 * leads to 1011.
 */
package com.torvirel.thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;
import android.util.Log;

import com.torvirel.wrapper.bean.HJInitInfo;
import com.torvirel.wrapper.bean.UserInfo;
import com.torvirel.wrapper.util.HJGameUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 获取37玩用户唯一标识
 */
public class Get37WanUserIdThread implements Runnable {

	private static String TAG = Get37WanUserIdThread.class.getName();
	private Context context;

	private HJInitInfo initInfo;
	private String channel;
	private Handler handler;

	public Get37WanUserIdThread(Context context, HJInitInfo initInfo, String channel, Handler handler) {
		this.context = context;
		this.initInfo = initInfo;
		this.channel = channel;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			handler.sendEmptyMessage(101);
			Map<String, String> para = HJGameUtil.get37WanLoginPara(UserInfo.getInstance(), initInfo.getAppId(),
					channel, initInfo.getHjPublicKey());
			String result = HJGameUtil.httpPost("http://sdk.example/web/sbk.php", para, "utf-8");
			handler.sendEmptyMessage(102);
			Log.d(TAG, "获取37玩uid返回值：" + result);

			// 获取到37uid
			JSONObject json = HJGameUtil.parseResult2Json(result);
			if (json != null && json.has("retUid")) {
				String uid = json.optString("retUid");
				// 将37uid保存在本地
				SharedPreferences sp = context.getSharedPreferences("uid_37wan", Context.MODE_PRIVATE);
				if (sp != null) {
					Editor edit = sp.edit();
					if (edit != null) {
						edit.putString("37uid_" + UserInfo.getInstance().getUserId(), uid).commit();
					}
				}
				UserInfo.getInstance().setUserId(uid);
				handler.sendEmptyMessage(1010);
				return;
			}
		} catch (Exception e) {
			handler.sendEmptyMessage(102);
			Log.e(TAG, e.toString(), e);
		}
		// This line is also reached after the catch, so failures send 102 and then 1011.
		handler.sendEmptyMessage(1011);
	}
}
