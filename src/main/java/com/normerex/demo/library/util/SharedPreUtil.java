/*
 * Lazily creates a single shared-preferences helper with double-checked locking.
 */
package com.normerex.demo.library.util;

import com.normerex.demo.framework.util.AbsBaseSharedPreUtil;

/**
 * 应用的 SharedPreferences（默认文件）
 */
public class SharedPreUtil extends AbsBaseSharedPreUtil {

    private static volatile SharedPreUtil instance;

    private SharedPreUtil() {
        super("");
    }

    public static SharedPreUtil getInstance() {
        if (instance == null) {
            synchronized (SharedPreUtil.class) {
                // The second null check stops two threads that both passed the first check from
                // each creating an instance.
                if (instance == null) {
                    instance = new SharedPreUtil();
                }
            }
        }
        return instance;
    }
}
