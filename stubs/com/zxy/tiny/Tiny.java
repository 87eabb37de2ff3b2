// Stands in for Tiny (com.zxy.tiny): compresses an image file into a new JPEG file off the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileCompressEngine source(String path) {
        return new FileCompressEngine(path);
    }

    public static class FileCompressOptions {
        public int quality = 76;
        /** Longest side, in pixels, the picture is sampled down to at most twice that. */
        public int maxSize = 1280;
    }

    public interface FileCallback {
        void callback(boolean isSuccess, String outfile, Throwable t);
    }

    public static class FileCompressEngine {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressEngine(String path) {
            this.path = path;
        }

        public FileCompressEngine asFile() {
            return this;
        }

        public FileCompressEngine withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        /** The callback comes on the main thread. */
        public void compress(FileCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    BitmapFactory.Options decode = new BitmapFactory.Options();
                    decode.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, decode);
                    decode.inJustDecodeBounds = false;
                    decode.inSampleSize = 1;
                    while (Math.max(decode.outWidth, decode.outHeight) / (decode.inSampleSize * 2) >= options.maxSize) decode.inSampleSize *= 2;
                    Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
                    if (bitmap == null) throw new IOException("not an image: " + path);
                    File out = File.createTempFile("tiny_", ".jpg");
                    try (OutputStream stream = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream);
                    }
                    main.post(() -> callback.callback(true, out.getPath(), null));
                } catch (Throwable t) {
                    main.post(() -> callback.callback(false, null, t));
                }
            }).start();
        }
    }
}
