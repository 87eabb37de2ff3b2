/*
 * Resolves storage paths from the platform and the app context, and turns byte counts into short
 * text using 1024 as the unit step.
 */
package com.normerex.demo.library.util;

import android.os.Environment;

import com.normerex.demo.framework.BaseApplication;

import java.io.File;
import java.util.Locale;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * 外部存储根目录
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 应用缓存目录，外部缓存不可用时用内部缓存
     */
    public static String getCachePath() {
        File cacheDir = BaseApplication.getAppContext().getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = BaseApplication.getAppContext().getCacheDir();
        }
        return cacheDir.getAbsolutePath();
    }

    /**
     * 文件大小格式化，如 1.5MB
     */
    public static String getFileSize(long size) {
        // Each step divides by 1024 once more: 1023 gives "1023B" and 1536 gives "1.5KB"; the
        // decimal separator follows the default locale, and 1024*1024*1024 still fits in an int.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.getDefault(), "%.1fKB", size / 1024f);
        if (size < 1024 * 1024 * 1024) return String.format(Locale.getDefault(), "%.1fMB", size / 1024f / 1024f);
        return String.format(Locale.getDefault(), "%.1fGB", size / 1024f / 1024f / 1024f);
    }
}
