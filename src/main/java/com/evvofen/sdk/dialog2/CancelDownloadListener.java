/*
 * Click listener that dismisses the DownloadAppDialog given to its constructor, used for its
 * cancel view.
 */
package com.evvofen.sdk.dialog2;

import android.view.View;

class CancelDownloadListener implements View.OnClickListener {
    final DownloadAppDialog dialog;

    CancelDownloadListener(DownloadAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
