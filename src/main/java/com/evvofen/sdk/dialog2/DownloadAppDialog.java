/*
 * Download prompt: it binds the cancel view, passes this dialog and its download button to
 * MyDownloadManager.addDownload for a fixed APK and package name, and sets the header image.
 */
package com.evvofen.sdk.dialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.MyDownloadManager;

public class DownloadAppDialog extends BaseDownloadDialog {

    @Override
    protected int getLayoutId() {
        return MResource.getIdByName(context,"layout","ccmg_download_app_dialog");
    }

    @Override
    protected void initViews(View v) {
        v.findViewById(MResource.getIdByName(context,"id","tv_cancel")).setOnClickListener(new CancelDownloadListener(DownloadAppDialog.this));
        final TextView downloadTv= v.findViewById(MResource.getIdByName(context,"id","tv_download"));
        MyDownloadManager.addDownload(context,"http://downloadcdn.gamebox.example/dataGames/box/box_app.apk","com.yxgames.box","box",DownloadAppDialog.this,downloadTv);
        ImageView imageView=v.findViewById(MResource.getIdByName(context,"id","iv"));
        imageView.setImageResource(MResource.getIdByName(context,"drawable","ccmg_download_app_img"));
        // Back presses and outside touches no longer close the dialog, so it closes through an
        // explicit dismiss such as the cancel listener.
        this.setCancelable(false);
    }

}
