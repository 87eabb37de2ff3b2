/*
 * Dialog key listener that turns the hardware back key into WebDialogFragment.goBack instead of
 * closing the dialog.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final WebDialogFragment fragment;

    BackKeyListener(WebDialogFragment webdialogfragment) {
        fragment = webdialogfragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean flag = false;
        // Only the key press is consumed; the release and all other keys return false and reach
        // the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.goBack();
            flag = true;
        }
        return flag;
    }
}
