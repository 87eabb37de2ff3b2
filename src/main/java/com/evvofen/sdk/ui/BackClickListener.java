/*
 * Routes taps on the fragment's back button to goBack, which pops the page history or dismisses
 * the dialog.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {

    final WebDialogFragment fragment;

    BackClickListener(WebDialogFragment webdialogfragment) {
        fragment = webdialogfragment;
    }

    @Override
    public void onClick(View v) {
        fragment.goBack();
    }
}
