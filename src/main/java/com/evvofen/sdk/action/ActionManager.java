/*
 * Forwards download, launch and install calls to one settable ActionHandler, and offers static
 * helpers that open the system APK installer or a package's launch activity, showing a toast when
 * that is not possible.
 */
package com.evvofen.sdk.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evvofen.sdk.domain.DownloadInfo;
import com.evvofen.sdk.util.Util;

import java.io.File;

public class ActionManager {

    /**
     * Null until setHandler runs; the three forwarding methods use it without a check.
     */
    private ActionHandler handler;

    public static void installApk(Context context, File file) {
        if(file.exists()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // NEW_TASK is required here because context need not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            Util.showTextToast(context, "安装包不存在，请重新下载");
        }
    }

    public static void launchGame(Context context, String pkg) {
        try {
            // getLaunchIntentForPackage returns null for a package that is not installed or has no
            // launcher entry, so addFlags throws NullPointerException and control falls through to
            // the toast.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
        Util.showTextToast(context, "游戏已不存在");
    }

    public void download(Context context, DownloadInfo info) {
        this.handler.download(context, info);
    }

    public void launch(Context context, String pkg) {
        this.handler.launch(context, pkg);
    }

    public void install(Context context, File file) {
        this.handler.install(context, file);
    }

    public void setHandler(ActionHandler handler) {
        this.handler = handler;
    }
}
