/*
 * Moves the login banner to the page whose index this indicator was created with, when the
 * indicator is tapped.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class BannerIndicatorClickListener implements View.OnClickListener {
    BannerIndicatorClickListener(LoginFragment aLoginBox, int i) {
        loginBox = aLoginBox;
        index = i;
    }

    final LoginFragment loginBox;
    final int index;

    @Override
    public void onClick(View v) {
        loginBox.banner.setcurrentitem(index);
    }
}
