/*
 * Closes a Closeable quietly: null is skipped, and an IOException is printed instead of thrown, so
 * it fits in finally blocks.
 */
package com.normerex.demo.library.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO 工具类
 */
public class IOUtils {

    /**
     * 静默关闭
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
