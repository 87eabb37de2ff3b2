/*
 * Hides the soft keyboard, either at once or when a touch lands outside the focused EditText. The
 * touch variant measures the field on screen and then falls back to the direct close.
 */
package com.normerex.demo.library.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 */
public class KeyboardUtil {

    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view supplies the window token, so hiding still works.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 点击输入框以外的区域时关闭软键盘
     */
    public static void closeKeyboard(Activity activity, MotionEvent ev) {
        View view = activity.getCurrentFocus();
        if (view instanceof EditText) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Raw screen coordinates are compared with the field's on-screen bounds, and points on
            // the edges count as inside.
            boolean inside = ev.getRawX() >= location[0] && ev.getRawX() <= location[0] + view.getWidth()
                    && ev.getRawY() >= location[1] && ev.getRawY() <= location[1] + view.getHeight();
            if (!inside) closeKeyboard(activity);
        }
    }
}
