/*
 * Handler for NoticeFragment: message 1 carries a string of the form package name, '#', URL. If
 * that package is installed its launch intent is started; otherwise the URL opens through a VIEW
 * intent. Other message codes are ignored.
 */
package com.evvofen.sdk.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

class NoticeJumpHandler extends Handler {
	final NoticeFragment fragment;

	NoticeJumpHandler(NoticeFragment fragment) {
		this.fragment = fragment;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			String[] str = ((String) msg.obj).split("#");
			String packageName = str[0];
			String url = str[1];
			if (fragment.isPackageInstalled(fragment.activity, packageName)) { // 已安装则直接启动
				Intent i = fragment.activity.getPackageManager()
							.getLaunchIntentForPackage(packageName);
				fragment.startActivity(i);
			} else {
				// 跳转到系统浏览器下载
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				intent.setData(Uri.parse(url));
				fragment.startActivity(intent);
			}
			break;
		}
	}
}
