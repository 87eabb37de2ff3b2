/*
 * Handler for installs only: install delegates to ActionManager.installApk, which opens the
 * installer or shows a toast, while the other two actions do nothing.
 */
package com.evvofen.sdk.action;

import android.content.Context;

import com.evvofen.sdk.domain.DownloadInfo;

import java.io.File;

public class InstallActionHandler implements ActionHandler {

    @Override
    public void download(Context context, DownloadInfo info) {

    }

    @Override
    public void launch(Context context, String pkg) {

    }

    @Override
    public void install(Context context, File file) {
        ActionManager.installApk(context, file);
    }
}
