/*
 * Loads the signed gift page from the gift button without clearing history, so it is stacked onto
 * the existing history list.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class GiftClickListener implements android.view.View.OnClickListener {

    final WebDialogFragment fragment;

    GiftClickListener(WebDialogFragment webdialogfragment) {
        fragment = webdialogfragment;
    }

    @Override
    public void onClick(View v) {
        fragment.webView.loadUrl(fragment.buildUrl("http://portal.example/sdkfloat/scoregoodsmy31.php"));
    }
}
