/*
 * Accepts only exactly 11 digits with a leading 1; null or empty input fails.
 */
package com.normerex.demo.library.util;

import android.text.TextUtils;

/**
 * 校验工具类
 */
public class ValidateUtil {

    /**
     * 11 位手机号，1 开头
     */
    public static boolean checkMobileNumber(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1\\d{10}$");
    }
}
