/*
 * Formats epoch milliseconds by the given pattern in the default locale and time zone, with a new
 * SimpleDateFormat on each call.
 */
package com.normerex.demo.library.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * 毫秒时间转为 pattern 格式的字符串
     */
    public static String dateConvert(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
