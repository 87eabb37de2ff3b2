/*
 * Checks external storage state and collects the files in a directory tree whose names end with
 * given suffixes.
 */
package com.normerex.demo.util;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DiskUtil {

    /**
     * 判断外储设备是否可用
     *
     * @return 是否可用
     */
    public static boolean externalStorageEnable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static File getExternalRootDirectory() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * Starts the recursive walk with a fresh list; returns null when root does not exist.
     */
    public static List<File> getSpecifiedFile(File root, String[] suffix) {
        return getSpecifiedFile(new ArrayList<>(), root, suffix);
    }

    /**
     * Matches go into the one list passed down the recursion, and hidden files and folders are
     * skipped. A file matching several suffixes is added once per match, e.g. suffixes .txt and
     * txt add a.txt twice.
     */
    private static List<File> getSpecifiedFile(List<File> list, File root, String[] suffix) {
        if (!root.exists()) {
            return null;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        File[] files = root.listFiles();
        // A directory that cannot be listed gives null from listFiles and is skipped.
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.isHidden()) {
                    continue;
                }
                if (file.isDirectory()) {
                    getSpecifiedFile(list, file, suffix);
                } else {
                    for (String s : suffix) {
                        if (file.getName().endsWith(s)) {
                            list.add(file);
                        }
                    }
                }
            }
        }
        return list;
    }

}
