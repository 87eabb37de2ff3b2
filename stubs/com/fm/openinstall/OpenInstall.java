// Stands in for OpenInstall (install attribution service): there is no attribution service here, so every install reports no data.
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    public static void init(Context context) {
    }

    /** Answers with empty channel and data. */
    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(new AppData("", ""));
    }
}
