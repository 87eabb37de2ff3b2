/*
 * Click listener for the update dialog's first-screen buttons: download switches to the progress
 * layout and starts the download thread through startDownload, while browser opens the fragment's
 * url in a browser instead.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class UpdateButtonListener implements View.OnClickListener {

    final UpdateDialogFragment fragment;

    UpdateButtonListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        // 开始下载
        if (v.getId() == fragment.downloadText.getId()) {
            fragment.firstLayout.setVisibility(View.GONE);
            fragment.firstLayout.setBackgroundResource(0);
            fragment.secondLayout.setVisibility(View.VISIBLE);
            fragment.startDownload();
            fragment.startTime = System.currentTimeMillis();
        } else if (v.getId() == fragment.browserText.getId()) {
            // 用浏览器打开下载链接
            fragment.openBrowser(fragment.url);
        }
    }
}
