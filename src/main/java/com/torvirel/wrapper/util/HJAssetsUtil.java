/*
 * Reads files from the app's assets: whole text files decoded as UTF-8, and PNG images under
 * drawable/ decoded into Bitmaps. Both methods print and swallow errors, returning an empty string
 * or null, and close the stream in a finally block.
 */
package com.torvirel.wrapper.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class HJAssetsUtil {
    public static final String ENCODING = "UTF-8";

    /**
     * An instance method, unlike getBitmap, so callers need an HJAssetsUtil object.
     */
    public String getFromAssets(Context mContext, String fileName) {
        String result = "";
        InputStream in = null;

        try {
            in = mContext.getResources().getAssets().open(fileName);
            // The buffer is sized from available() and filled by one read call before being
            // decoded.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            result = EncodingUtils.getString(buffer, ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }

        return result;
    }

    public static Bitmap getBitmap(Context conext,String fileName) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            // A fileName of qq opens drawable/qq.png; decodeStream gives null when the bytes are
            // not a decodable image.
            inputStream = conext.getAssets().open("drawable/" + fileName + ".png");
            bitmap = BitmapFactory.decodeStream(inputStream);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
        }

        return bitmap;
    }

    /**
     * Accepts null so it can run in finally even when open threw before the stream was assigned.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
