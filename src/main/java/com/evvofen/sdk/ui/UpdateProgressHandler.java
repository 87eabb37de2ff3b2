/*
 * Applies ApkDownloadThread's messages to UpdateDialogFragment's views. Code 0 sets the total
 * label, 1 updates progress and speed, 2 marks completion and starts installation, and 3 restores
 * the pre-download layout.
 */
package com.evvofen.sdk.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.evvofen.sdk.util.MResource;

class UpdateProgressHandler extends Handler {
    final UpdateDialogFragment fragment;

    UpdateProgressHandler(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                fragment.totalText.setText("/" + msg.obj + "MB");
                break;
            case 1:
                // Downloaded MB is derived from the percent rather than from bytes: totalMb 20 at
                // 37% gives 20 × 37 / 100 = 7 with integer division.
                fragment.downloadedText.setText(fragment.totalMb * fragment.progressPercent / 100 + "MB");
                fragment.progressBar.setProgress(fragment.progressPercent);
                int i2 = (Integer) msg.obj;
                fragment.speedText.setText(i2 + "k/s");
                break;
            case 2:
                fragment.progressBar.setProgress(100);
                fragment.speedText.setText("0k/s");
                String size = fragment.totalText.getText().toString().trim();
                // Reuses the total label minus its leading "/", so "/20MB" becomes "20MB".
                fragment.downloadedText.setText(size.substring(1));
                fragment.installText.setVisibility(View.VISIBLE);
                fragment.browserText.setVisibility(View.GONE);
                fragment.installApk();
                break;
            case 3:
                // 下载出错：回到下载前的界面，可再下载或用浏览器下载
                fragment.secondLayout.setVisibility(View.GONE);
                fragment.firstLayout.setBackgroundResource(MResource.getIdByName(fragment.getActivity(), "drawable", "ccmg_update_bg_img"));
                fragment.firstLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
