/*
 * Formats floats for display with at most two decimals, e.g. 3.456 becomes 3.46.
 */
package com.normerex.demo.library.util;

import java.text.DecimalFormat;

/**
 * 格式化工具类
 */
public class FormatUtil {

    /**
     * 最多保留两位小数，去掉末尾的 0，如 35.0 -> 35
     */
    public static String dealDecimal(float value) {
        return new DecimalFormat("0.##").format(value);
    }
}
