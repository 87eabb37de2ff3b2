/*
 * Gives one shared instance whose constructor passes the preferences name read_setting to the base
 * class.
 */
package com.normerex.demo.reader.util;

import com.normerex.demo.framework.util.AbsBaseSharedPreUtil;

/**
 * 描述 阅读器设置的 SharedPreferences
 */
public class ReadSharedPreUtil extends AbsBaseSharedPreUtil {

    private static volatile ReadSharedPreUtil instance;

    private ReadSharedPreUtil() {
        super("read_setting");
    }

    /**
     * Double-checked locking builds only one instance across threads: the field is volatile, and a
     * second null check runs under the lock.
     */
    public static ReadSharedPreUtil getInstance() {
        if (instance == null) {
            synchronized (ReadSharedPreUtil.class) {
                if (instance == null) {
                    instance = new ReadSharedPreUtil();
                }
            }
        }
        return instance;
    }
}
