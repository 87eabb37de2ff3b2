package com.normerex.demo.reader.util;

import com.normerex.demo.library.util.DateUtil;

/**
 * 描述 字符串工具
 */
public class StringUtils {

    /**
     * Formats a time in milliseconds with the given pattern; the same as DateUtil.dateConvert.
     */
    public static String dateConvert(long time, String pattern) {
        return DateUtil.dateConvert(time, pattern);
    }
}
