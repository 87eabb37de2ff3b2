package com.normerex.demo.reader.util;

import com.normerex.demo.library.util.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * 描述 文件工具
 */
public class FileUtils {

    /**
     * Returns the file at this path, creating it and its folders when it does not exist yet.
     */
    public static File getFile(String filePath) {
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Size in bytes of a file, or of everything inside a folder.
     */
    public static long getDirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * A byte count as text, e.g. 1536 gives "1.5KB"; the same as FileUtil.getFileSize.
     */
    public static String getFileSize(long size) {
        return FileUtil.getFileSize(size);
    }

    /**
     * Deletes a file, or a folder with everything inside it.
     */
    public static boolean deleteFile(String filePath) {
        return deleteFile(new File(filePath));
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
