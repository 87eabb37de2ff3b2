/*
 * Wraps an OnDismissListener so that, once the dialog's window has detached, the next dismiss
 * callback reaches the delegate and then the wrapper lets go of it. Callers build it with wrap,
 * set it on the dialog, and call clearOnDetach with that dialog; the detached flag written by the
 * window listener and read in onDismiss is the state they share.
 */
package com.normerex.demo.framework.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewTreeObserver;

/**
 * 包装关闭监听：对话框窗口分离后，回调送达即清除引用，避免消息池持有外部对象
 */
public final class DetachableDialogDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Null after it has been cleared, and from then on onDismiss forwards nothing.
     */
    private DialogInterface.OnDismissListener delegateOrNull;
    /**
     * Set only by the detach callback and never reset, so a window that attaches again still
     * counts as detached.
     */
    private boolean detached;

    private DetachableDialogDismissListener(DialogInterface.OnDismissListener delegate) {
        this.delegateOrNull = delegate;
    }

    public static DetachableDialogDismissListener wrap(DialogInterface.OnDismissListener delegate) {
        return new DetachableDialogDismissListener(delegate);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (delegateOrNull != null) {
            delegateOrNull.onDismiss(dialog);
            // 回调消息在窗口分离之后才送达，故送达后再清除
            if (detached) delegateOrNull = null;
        }
    }

    /**
     * Needs the dialog's window and decor view to exist; without this call detached stays false
     * and the delegate is never dropped.
     */
    public void clearOnDetach(Dialog dialog) {
        dialog.getWindow().getDecorView().getViewTreeObserver()
                .addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
                    @Override
                    public void onWindowAttached() {
                    }

                    @Override
                    public void onWindowDetached() {
                        detached = true;
                    }
                });
    }
}
