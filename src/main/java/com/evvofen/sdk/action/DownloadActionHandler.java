/*
 * Handler for downloads only: download passes the info to MyDownloadManager.downloadRequst, and
 * launch and install are left empty, so they do nothing.
 */
package com.evvofen.sdk.action;

import android.content.Context;

import com.evvofen.sdk.domain.DownloadInfo;
import com.evvofen.sdk.util.MyDownloadManager;

import java.io.File;

public class DownloadActionHandler implements ActionHandler{
    @Override
    public void download(Context context, DownloadInfo info) {
        MyDownloadManager.downloadRequst(info);
    }

    @Override
    public void launch(Context context, String pkg) {

    }

    @Override
    public void install(Context context, File file) {

    }
}
