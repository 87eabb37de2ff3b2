/*
 * Handles the "暂不退出" (not now) button of the exit dialog; clicking it lets the dialog close and
 * leaves the app running.
 */
package com.evvofen.sdk;

import android.content.DialogInterface;

class ExitCancelListener implements
        DialogInterface.OnClickListener {
    final ExitDialogRunnable dialogRunnable;

    ExitCancelListener(ExitDialogRunnable dialogRunnable) {
        this.dialogRunnable = dialogRunnable;
    }

    public void onClick(DialogInterface dialog, int which) {
        // 暂不退出时不做处理
    }
}
