/*
 * Handles the confirm button of the exit dialog: it calls the game's exitGame() when a listener
 * was given, then ends the process with System.exit(0).
 */
package com.evvofen.sdk;

import android.content.DialogInterface;

import com.evvofen.sdk.domain.LogincallBack;

class ExitConfirmListener implements
        DialogInterface.OnClickListener {
    final ExitDialogRunnable dialogRunnable;

    ExitConfirmListener(ExitDialogRunnable dialogRunnable) {
        this.dialogRunnable = dialogRunnable;
    }

    public void onClick(DialogInterface dialog, int which) {
        // SDKService.user is read only when a listener exists.
        if (dialogRunnable.exitListener != null) {
            LogincallBack back = new LogincallBack();
            back.username = SDKService.user.loginname;
            back.sign = SDKService.sign;
            back.logintime = SDKService.loginTime;
            dialogRunnable.exitListener.exitGame();
        }
        // Runs even with no listener, so confirming always ends the process.
        System.exit(0);
    }
}
