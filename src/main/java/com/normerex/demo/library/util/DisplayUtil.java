/*
 * Converts dp and sp to pixels with the system display metrics, not an Activity's, truncating
 * toward zero: 3dp at density 1.5 is 4.5, returned as 4.
 */
package com.normerex.demo.library.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 尺寸转换工具类
 */
public class DisplayUtil {

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
