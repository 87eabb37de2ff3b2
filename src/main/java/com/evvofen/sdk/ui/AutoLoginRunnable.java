/*
 * Reads the stored auto-login flag and passes it to the page's getAutoLogin JavaScript function;
 * ViewClient posts it after the settings page finishes loading.
 */
package com.evvofen.sdk.ui;

import android.content.SharedPreferences;

import com.evvofen.sdk.util.Constants;

class AutoLoginRunnable implements Runnable {
    final ViewClient viewClient;

    AutoLoginRunnable(ViewClient viewclient) {
        super();
        viewClient = viewclient;
    }

    @Override
    public void run() {
        SharedPreferences sharedPre =
                viewClient.fragment.activity.getSharedPreferences(Constants.CONFIG, 0);
        // Only the exact string "true" gives 1; a missing key or any other value gives 0.
        int autoLogin = ((sharedPre.getString("auto_login", "false")).
                equals("true")) ? 1 : 0;
        viewClient.webView.loadUrl("javascript:getAutoLogin(" + autoLogin + ")");
    }
}
