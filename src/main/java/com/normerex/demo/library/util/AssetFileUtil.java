/*
 * Reads a whole asset file into a string, returning "" on any IOException, so an unreadable file
 * looks the same as an empty one.
 */
package com.normerex.demo.library.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * assets 文件读取
 */
public class AssetFileUtil {

    /**
     * 读取 assets 文件内容，读取失败返回空字符串
     */
    public static String getAssetForString(Context context, String fileName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding only after all bytes are collected keeps a UTF-8 character that is split
            // across two 4096-byte reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            IOUtils.close(is);
        }
    }
}
