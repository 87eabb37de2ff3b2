/*
 * Click listener for the update dialog's install button; it calls installApk, which returns
 * without action when the downloaded file is absent.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class InstallClickListener implements View.OnClickListener {
    final UpdateDialogFragment fragment;

    InstallClickListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.installApk();
    }
}
