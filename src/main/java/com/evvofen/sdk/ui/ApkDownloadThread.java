/*
 * Downloads the update APK in the background for an UpdateDialogFragment and reports to that
 * fragment's handler with message codes 0 (total size in MB), 1 (progress, with speed in obj), 2
 * (finished) and 3 (error). Nothing happens unless external storage is mounted. Bytes go to a
 * temporary file in the download folder on that storage, which is renamed to the package name plus
 * version with .apk once the stream ends. Shared state lives in the fragment's fields (times,
 * sizes, percent), which this thread writes and the handler reads; the fragment's cancelled flag
 * stops the loop.
 */
package com.evvofen.sdk.ui;

import android.os.Environment;
import android.os.Message;
import android.util.Log;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class ApkDownloadThread extends Thread {
    final UpdateDialogFragment fragment;

    ApkDownloadThread(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        HttpGet get = null;
        HttpEntity httpEntity = null;
        try {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                fragment.startTime = System.currentTimeMillis();
                Log.i("UpdateActivity", "开始下载");
                String sdcard = Environment.getExternalStorageDirectory() + "/";
                String savePath = sdcard + "download";
                fragment.downloadDir = savePath;
                HttpClient client = new DefaultHttpClient();
                client.getParams();
                get = new HttpGet(fragment.url);
                HttpResponse response = client.execute(get);
                httpEntity = response.getEntity();

                // getContentLength returns -1 when the server sends no length; the int cast keeps
                // that -1, and the check below treats any value under 1 as an error.
                fragment.totalSize = (int) httpEntity.getContentLength();
                Log.i("UpdateActivity", "开始下载" + fragment.totalSize);

                // 总大小
                fragment.totalMb = fragment.totalSize / 1024 / 1024;
                // totalMb comes from integer division, which truncates: 5,500,000 bytes gives
                // 5,500,000 / 1024 / 1024 = 5 MB, and anything under 1 MB shows as 0.
                Message msg = Message.obtain();
                msg.obj = fragment.totalMb;
                msg.what = 0;
                fragment.handler.sendMessage(msg);
                // Message 0 is sent before this check, so the total label is updated even when the
                // download is then abandoned with message 3.
                if (fragment.totalSize < 1) {
                    Logger.msg("要下载的文件长度小于1");
                    fragment.handler.sendEmptyMessage(3);
                    return;
                }
                InputStream is = httpEntity.getContent();
                FileOutputStream fos = null;
                // The inner try makes sure both streams are closed however the loop ends;
                // exceptions still reach the outer catches, which send message 3.
                try {
                File file = new File(savePath);
                if (!file.exists()) {
                    file.mkdir();
                }
                // 先创建一个临时文件，当文件下载好以后再修改文件名
                File tempFile = new File(savePath, "SDKActivity.apk");
                fos = new FileOutputStream(tempFile);
                byte[] buffer = new byte[1024];
                int current = 0;
                // 已下载的大小
                int curSize = 0;
                while (true) {
                    // read returns the number of bytes read, or -1 at end of stream, which sends
                    // control to the else branch below.
                    curSize += (current = is.read(buffer));
                    // The ratio is computed in float before truncation: 2,621,440 of 10,485,760
                    // bytes is 0.25 × 100 = 25.
                    fragment.progressPercent = (int) (((float) curSize / (float) fragment.totalSize) * 100);// 百分比
                    Message message = Message.obtain();
                    message.what = 1;
                    // 首先要获得当前的时间
                    fragment.endTime = System.currentTimeMillis();
                    // Bytes per millisecond is roughly KB per second: 3,000,000 bytes after 1,500
                    // ms gives 2000, shown by the handler as k/s.
                    message.obj = (int) (curSize / (fragment.endTime - fragment.startTime));
                    fragment.handler.sendMessage(message);
                    if (current > 0) {
                        fos.write(buffer, 0, current);
                    } else {
                        // This final name is the same package-plus-version name that
                        // UpdateDialogFragment checks for a cached download and installs from.
                        tempFile.renameTo(new File(fragment.downloadDir, SDKManager.packageName + Constants.version + ".apk"));
                        fragment.handler.sendEmptyMessage(2);
                        break;
                    }
                    // Cancelling leaves the loop without renaming, so the file keeps its temporary
                    // name and message 2 is not sent.
                    if (fragment.cancelled) {
                        break;
                    }
                }
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    is.close();
                }
            }
        } catch (MalformedURLException e) {
            // Each failure path, like the zero-length case above, ends with message 3, which
            // returns the dialog to its pre-download layout.
            Logger.msg("MalformedURLException 下载出错");
            e.printStackTrace();
            fragment.handler.sendEmptyMessage(3);
        } catch (IOException e) {
            Logger.msg("IOException 下载出错");
            e.printStackTrace();
            fragment.handler.sendEmptyMessage(3);
        } catch (Exception e) {
            Logger.msg("Exception 下载出错");
            e.printStackTrace();
            fragment.handler.sendEmptyMessage(3);
        }
    }
}
