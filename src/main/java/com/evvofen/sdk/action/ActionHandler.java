/*
 * Defines the three actions, download, launch and install, that ActionManager forwards to
 * whichever handler it holds.
 */
package com.evvofen.sdk.action;

import android.content.Context;

import com.evvofen.sdk.domain.DownloadInfo;

import java.io.File;

public interface ActionHandler {

    void download(Context context, DownloadInfo info);

    void launch(Context context, String pkg);

    void install(Context context, File file);
}
