/*
 * Receives either an authorization code with its Context, or an integer error id.
 */
package com.torvirel.wrapper.listener;

import android.content.Context;

public interface AccountListener {

    void onGotAuthorizationCode(Context context, String authorization_code);

    void onGotError(int error_id);
}
