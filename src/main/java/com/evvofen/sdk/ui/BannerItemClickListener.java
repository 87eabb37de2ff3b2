/*
 * Runs the action of a tapped banner item through invokeJsMethod, but only for a logged-in user;
 * otherwise, or when the item has no action, a toast is shown.
 */
package com.evvofen.sdk.ui;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.convenientbanner.OnItemClickListener;
import com.evvofen.sdk.domain.ActionInfo;
import com.evvofen.sdk.domain.FloatInfo;
import com.evvofen.sdk.util.Util;

class BannerItemClickListener implements OnItemClickListener {
    BannerItemClickListener(LoginFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final LoginFragment loginBox;

    @Override
    public void onItemClick(int position) {
        if (SDKService.isLogin) {
            // The banner position indexes straight into the config's item list, so banner pages
            // must match that list in order.
            ActionInfo action = ((FloatInfo) loginBox.appConfig.getItems().get(position)).getAction();
            if (action != null) {
                loginBox.invokeJsMethod(action.getMethod(), action.getParameters());
            } else
                Util.showTextToast(loginBox.activity, "action is null");
        } else
            Util.showTextToast(loginBox.activity, "您还没有登录游戏");
    }
}
