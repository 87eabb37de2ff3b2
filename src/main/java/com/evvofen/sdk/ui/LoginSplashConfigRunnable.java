/*
 * Passes the OUT and SPLASH screen settings from a successful login result to UpdateManager, run
 * on its own thread by LoginTask.
 */
package com.evvofen.sdk.ui;

import android.content.res.Configuration;

import com.evvofen.sdk.ScreenType;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.UpdateManager;

class LoginSplashConfigRunnable implements Runnable {

    LoginSplashConfigRunnable(LoginTask aTask, ResultCode2 aResult) {
        task = aTask;
        result = aResult;
    }

    final LoginTask task;
    final ResultCode2 result;

    @Override
    public void run() {
        UpdateManager.splashOrOutConfig(ScreenType.OUT, result.noticeoutContent, result.noticeoutImg, result.noticeoutUrl);
        // The splash image follows the current orientation: landscape uses bootscreenImgH,
        // anything else, portrait or undefined, uses bootscreenImg.
        int orientation = task.loginBox.activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            UpdateManager.splashOrOutConfig(ScreenType.SPLASH, result.bootscreenContent, result.bootscreenImgH);
        } else {
            UpdateManager.splashOrOutConfig(ScreenType.SPLASH, result.bootscreenContent, result.bootscreenImg);
        }
    }
}
