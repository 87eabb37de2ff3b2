/*
 * Runnable started by LoginTask on a new thread after a successful login. It passes the result's
 * exit-screen and splash fields to UpdateManager.splashOrOutConfig. The exit screen gets content,
 * image and link, and the splash image is chosen by the activity's current orientation.
 */
package com.evvofen.sdk.view;

import android.content.res.Configuration;

import com.evvofen.sdk.ScreenType;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.UpdateManager;

class SplashConfigTask implements Runnable {
	final LoginTask loginTask;
	final ResultCode2 loginResult;
	
	SplashConfigTask(LoginTask loginTask, ResultCode2 loginResult) {
		this.loginTask = loginTask;
		this.loginResult = loginResult;
	}
	
	@Override
	public void run() {
		// 闪屏启动配置的图片 
		UpdateManager.splashOrOutConfig(ScreenType.OUT, loginResult.noticeoutContent, loginResult.noticeoutImg, loginResult.noticeoutUrl);
		// Landscape uses bootscreenImgH; any other orientation uses bootscreenImg.
		if (loginTask.loginView.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			UpdateManager.splashOrOutConfig(ScreenType.SPLASH, loginResult.bootscreenContent,loginResult.
					bootscreenImgH);
		} else {
			UpdateManager.splashOrOutConfig(ScreenType.SPLASH, loginResult.bootscreenContent,loginResult.
					bootscreenImg);
		}
	}
}
