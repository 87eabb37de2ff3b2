/*
 * Handles taps on the first promo button: a user not yet logged in gets a toast and nothing more,
 * otherwise the action from the config's banner entry is passed to invokeJsMethod as method and
 * parameters.
 */
package com.evvofen.sdk.ui;

import android.view.View;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.domain.ActionInfo;
import com.evvofen.sdk.util.Util;

class FirstButtonClickListener implements View.OnClickListener {
    FirstButtonClickListener(LoginFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final LoginFragment loginBox;

    @Override
    public void onClick(View v) {
        if (!SDKService.isLogin) {
            Util.showTextToast(loginBox.activity, "您还没有登录游戏");
            return;
        }
        ActionInfo action = loginBox.appConfig.getBanner().getAction();
        if (action != null) {
            loginBox.invokeJsMethod(action.getMethod(), action.getParameters());
        } else {
            Util.showTextToast(loginBox.activity, "action is null");
        }
    }
}
