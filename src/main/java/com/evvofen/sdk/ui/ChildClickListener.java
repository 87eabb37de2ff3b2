/*
 * Handles a URL picked from the FloatView by loading it through buildUrl and starting a fresh page
 * history from it.
 */
package com.evvofen.sdk.ui;

import android.view.View;

import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.view.OnUrlSelectedListener;

class ChildClickListener implements OnUrlSelectedListener {
    final WebDialogFragment fragment;

    ChildClickListener(WebDialogFragment webdialogfragment) {
        fragment = webdialogfragment;
    }

    @Override
    public void onUrlSelected(String url) {
        fragment.webView.loadUrl(fragment.buildUrl(url));
        // The load is asynchronous, so clearing after loadUrl still lets ChromeClient record the
        // new page when its title arrives.
        fragment.historyUrls.clear();
        // With IsLand 0 the back button now shows the close icon.
        if (Constants.IsLand == 0) {
            fragment.backButton.setImageResource(MResource.getIdByName(fragment.activity, "drawable", "ccmg_web_close"));
        } else {
            fragment.backButton.setVisibility(View.VISIBLE);
        }
    }
}
