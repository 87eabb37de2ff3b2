/*
 * Downloads an APK from a URL into the download folder on external storage and reports to a
 * Handler. Progress goes out as 1009 with a percentage, completion as 1008, and 102 is sent at the
 * end of every run. A static flag, cleared by each new instance and set by stop(), lets another
 * thread end the copy loop.
 */
package com.torvirel.thread;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.torvirel.wrapper.bean.HJInitInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载APK线程
 */
public class DownloadApkThread implements Runnable {

	private static String TAG = DownloadApkThread.class.getName();

	private HJInitInfo initInfo;
	private String channel;

	private Handler handler;
	private String url;

	/**
	 * The flag is shared by all instances and is volatile, so a stop() call from another thread is
	 * seen by the download loop.
	 */
	private static volatile boolean cancelUpdate = false;
	/**
	 * Holds the last reported percentage. run() resets it to 0, and a progress message goes out
	 * only when the whole-number percentage rises.
	 */
	private static int progress;

	public DownloadApkThread(HJInitInfo initInfo, String channel, Handler handler, String url) {
		this.initInfo = initInfo;
		this.channel = channel;
		this.handler = handler;
		this.url = url;
		cancelUpdate = false;
	}

	public static void stop() {
		cancelUpdate = true;
	}

	@Override
	public void run() {
		progress = 0;
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream fos = null;
		File file = null;
		try {
			// 判断SD卡是否存在，并且是否具有读写权限
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				URL apkUrl = new URL(url);
				conn = (HttpURLConnection) apkUrl.openConnection();
				conn.connect();
				int length = conn.getContentLength();
				is = conn.getInputStream();

				String savePath = Environment.getExternalStorageDirectory() + "/download";
				File sdDir = new File(savePath);
				if (!sdDir.exists()) {
					sdDir.mkdir();
				}
				// 判断文件是否已存在
				file = new File(savePath, channel + initInfo.getAppId() + ".apk");
				if (file.exists()) {
					file.delete();
				}
				fos = new FileOutputStream(file);

				// 下载
				byte buf[] = new byte[1024];
				int count = 0;
				do {
					int read = is.read(buf);
					count += read;
					// Example: with a 2048-byte body, the first 1024-byte read makes count 1024
					// and per 50, so one 1009 message reports 50.
					int per = (int) (((float) count / length) * 100);
					// 下载进度
					if (per > progress) {
						progress = per;
						Bundle b = new Bundle();
						b.putInt("progress", per);
						Message m = new Message();
						m.what = 1009;
						m.setData(b);
						handler.sendMessage(m);
					}
					if (read <= 0) {
						// 下载完成
						handler.sendEmptyMessage(1008);
						break;
					}
					fos.write(buf, 0, read);
				} while (!cancelUpdate); // 点击取消就停止下载.
				fos.close();
				is.close();
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString(), e);
			closeQuietly(fos);
			// A failed download deletes the partial file.
			if (file != null) {
				file.delete();
			}
		} finally {
			closeQuietly(fos);
			closeQuietly(is);
			if (conn != null) {
				conn.disconnect();
			}
		}
		handler.sendEmptyMessage(102);
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				Log.e(TAG, e.toString(), e);
			}
		}
	}

}
