package com.normerex.demo.reader.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描述 字符串工具
 */
public class StringUtils {

    /**
     * Formats a time in milliseconds with the given pattern, e.g. "yyyy-MM-dd'T'HH:mm:ss".
     */
    public static String dateConvert(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
