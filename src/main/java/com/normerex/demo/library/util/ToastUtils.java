/*
 * Shows a short toast from any thread by posting it to a handler on the main looper, using the
 * application context.
 */
package com.normerex.demo.library.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.normerex.demo.framework.BaseApplication;

/**
 * Toast 工具类，可在任意线程调用
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        HANDLER.post(() -> Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
