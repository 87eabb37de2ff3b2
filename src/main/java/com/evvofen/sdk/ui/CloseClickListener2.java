/*
 * Dismisses the whole WebDialogFragment and leaves its page history untouched; setupListeners
 * binds it to the close button when IsLand is not 0.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class CloseClickListener2 implements android.view.View.OnClickListener {

    final WebDialogFragment fragment;

    CloseClickListener2(WebDialogFragment webdialogfragment) {
        fragment = webdialogfragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
