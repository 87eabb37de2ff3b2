/*
 * Click listener that dismisses the InstoreDownloadDialog passed to its constructor, attached to
 * that dialog's cancel view.
 */
package com.evvofen.sdk.dialog2;

import android.view.View;

class CancelInstoreListener implements View.OnClickListener {
    final InstoreDownloadDialog dialog;

    CancelInstoreListener(InstoreDownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
