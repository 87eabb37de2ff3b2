/*
 * Downloads APK files through the system DownloadManager into a folder under the public Downloads
 * directory, tracks them in a static list and a DAO table, and installs or deletes each file when
 * it finishes. newInstance must run first, because it sets the static context, creates the folder
 * and obtains the DownloadManager that downloadRequst enqueues into. Each enqueued download gets
 * its own DownloadChangeObserver. That observer reads progress by download id and posts it to the
 * static handler, which calls UpdateDownloadProgress. The two addDownload overloads choose launch,
 * install or download through ActionManager, depending on whether the package is installed and
 * whether the APK file is complete.
 */
package com.evvofen.sdk.util;

import android.app.DialogFragment;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.evvofen.sdk.action.ActionManager;
import com.evvofen.sdk.action.DownloadActionHandler;
import com.evvofen.sdk.action.InstallActionHandler;
import com.evvofen.sdk.action.LaunchActionHandler;
import com.evvofen.sdk.db.dao.UserDownloadDao;
import com.evvofen.sdk.domain.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyDownloadManager {

	/**
	 * Assigned once in newInstance using double-checked locking; volatile so other threads see the
	 * assigned reference.
	 */
	private volatile static DownloadManager mDownloadManager;
	/**
	 * The no-argument Handler binds to the Looper of the thread that first loads this class, so
	 * observer callbacks and progress updates run on that thread.
	 */
	public static Handler handler = new Handler();// 监控下载进度的Handler
	public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
	/**
	 * Holds the downloads in flight: downloadRequst adds to it, UpdateDownloadProgress removes
	 * from it, and getDownloadInfo searches it to reject a URL that is already being downloaded.
	 */
	public static List<DownloadInfo> downloadInfos = new ArrayList();
	/**
	 * Overwritten by every newInstance call, so the most recent caller's context is the one used.
	 */
	static Context context;
	public static File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "/yxgames/files/box.apk");

	/**
	 * Returns early when the fixed package is already installed. Otherwise it requests a download
	 * when the fixed file is missing. It does nothing when the file exists and Util.isFileFull
	 * accepts it. A file that isFileFull rejects is deleted before requesting again.
	 */
	public static void initDownload(Context mContext,DownloadInfo downloadInfo) {
		newInstance(mContext);
		if (!Util.isAppInstall(context, "com.yxgames.box")) {
			
		} else {
			return;
		}
		if (!file.exists()) {
			downloadRequst(downloadInfo);
		} else {
			if (Util.isFileFull(downloadInfo.getUrl(),file)) {
				
			} else {
				file.delete();
				downloadRequst(downloadInfo);
			}

		}
	}
	
	/**
	 * 请求下载
	 * 
	 * @param downloadInfo
	 */
	public static void downloadRequst(DownloadInfo downloadInfo) {
		// If the URL is already in downloadInfos, only a toast is shown and nothing is enqueued,
		// so one URL never has two active requests.
		DownloadInfo downloadInfo2 = getDownloadInfo(downloadInfo.getUrl());
		if (downloadInfo2 != null) {
			Util.showTextToast(context,"该任务正在下载中");
			return;
		}

		// 构造请求信息
		Request request = new Request(Uri.parse(downloadInfo.getUrl()));
		// 设置下载目录
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/yxgames/files/" + downloadInfo.getName() + ".apk");
		request.setDescription(downloadInfo.getName() + "下载");
		// A value of 1 hides the system notification; any other value shows a notification on
		// completion and a toast now.
		if (downloadInfo.getIsDownloadSlient() == 1) {
			// 设置何时可以显示下载消息
			request.setNotificationVisibility(Request.VISIBILITY_HIDDEN);
		} else {
			request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			Util.showTextToast(context,downloadInfo.getName()+"下载中");
		}
		// 设置请求的MimeType
		request.setMimeType("application/vnd.android.package-archive");
		request.allowScanningByMediaScanner();
		// wifi网络可用
		request.setAllowedNetworkTypes(Request.NETWORK_WIFI);
		// 在下载管理界面中显示
		request.setVisibleInDownloadsUi(true);
		// 将信息给DownloadManager，获取下载ID,并添加到队列中
		long downLoadId = mDownloadManager.enqueue(request);
		// State 1 means in progress. The same object is persisted, added to downloadInfos and
		// given to the observer, so UpdateDownloadProgress later changes this exact instance.
		downloadInfo.setState(1);
		downloadInfo.setDownloadId(downLoadId);
		UserDownloadDao.getInstance(context).insertDownloadInfo(downloadInfo);
		downloadInfos.add(downloadInfo);
		DownloadChangeObserver downloadObserver = new DownloadChangeObserver(handler, downloadInfo);
		// Watches the whole downloads URI including descendants, so it fires for changes to any
		// download; onChange narrows the query to this download's id.
		context.getContentResolver().registerContentObserver(CONTENT_URI, true, downloadObserver);
	}

	/**
	 * 监听下载
	 */
	static class DownloadChangeObserver extends ContentObserver {

		DownloadInfo downloadInfo;
		/**
		 * Set when completion is first seen, so runnables that were already queued before
		 * unregistering return without repeating the install or removal.
		 */
		boolean finished;

		public DownloadChangeObserver(Handler handler, DownloadInfo downloadInfo) {
			super(handler);
			this.downloadInfo = downloadInfo;
		}

		@Override
		public void onChange(boolean selfChange) {
			DownloadManager.Query query = new DownloadManager.Query();
			// 通过ID向下载管理查询下载情况，返回一个cursor
			query.setFilterById(downloadInfo.getDownloadId());
			DownloadManager mDownloadManager = (DownloadManager) context
					.getSystemService(Context.DOWNLOAD_SERVICE);
			// Copies the downloaded and total byte counts into final locals, so the posted
			// runnable never touches the cursor, which is closed below.
			final Cursor cursor = mDownloadManager.query(query);
			if (cursor != null && cursor.moveToFirst()) {
				final int totalColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
				final int currentColumn = cursor
						.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
				final int cur_bytes_so_far = cursor.getInt(currentColumn);
				final int total_bytes = cursor.getInt(totalColumn);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (finished) {
							return;
						}
						// Completion is detected only when the two counts are equal. For example,
						// 5000000 of 5000000 bytes unregisters the observer and runs the
						// completion branch. 1200000 of 5000000 only keeps the state at 1.
						if (cur_bytes_so_far == total_bytes) {
							finished = true;
							context.getContentResolver().unregisterContentObserver(DownloadChangeObserver.this);
						}
						UpdateDownloadProgress(cur_bytes_so_far, total_bytes, downloadInfo);
					}
				});
			}
			if (cursor != null) {
				cursor.close();
			}
		}

	}

	

	/**
	 * Must be called before downloadRequst or UpdateDownloadProgress, because both use the static
	 * context and mDownloadManager set here.
	 */
	public static void newInstance(Context mContext) {
		MyDownloadManager.context = mContext;
		ifYxgamesFileDirectotyExist();
		if (mDownloadManager == null) {
			// 多线程同步新建实例
			synchronized (MyDownloadManager.class) {
				if (mDownloadManager == null) {
					mDownloadManager = (DownloadManager) context
							.getSystemService(Context.DOWNLOAD_SERVICE);
					

				}

			}
		}

	}

	/**
	 * Creates the download folder with mkdirs when it is missing.
	 */
	public static void ifYxgamesFileDirectotyExist() {
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "/yxgames/files/");
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/** 更新下载进度 */
	static void UpdateDownloadProgress(int cur_bytes_so_far, int total_bytes, DownloadInfo downloadInfo) {
		// On completion, the state becomes 2 in memory and in the DAO. A non-silent download is
		// installed if Util.isFileFull accepts the file and deleted otherwise, then its state
		// resets to 0. A silent download keeps its file without installing. In both cases the
		// entry leaves the list and the DAO, so the same URL can be requested again.
		if (cur_bytes_so_far == total_bytes) {
			File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(),
					"/yxgames/files/" + downloadInfo.getName() + ".apk");
			downloadInfo.setState(2);
			UserDownloadDao.getInstance(context).updateDownloadState(downloadInfo.getUrl(), 2);
			if (downloadInfo.getIsDownloadSlient() == 0
					&& downloadInfo.getState() == 2) {
				if (Util.isFileFull(downloadInfo.getUrl(), file)) {
					ActionManager.installApk(context, file);
				} else {
					file.delete();
				}
				downloadInfo.setState(0);
			}
			downloadInfos.remove(downloadInfo);
			UserDownloadDao.getInstance(context).deleteDownloadInfo(downloadInfo.getUrl());

		} else {
			downloadInfo.setState(1);
		}
	}

	/**
	 * Linear scan that returns the first entry whose URL equals the argument, or null when none
	 * matches.
	 */
	public static DownloadInfo getDownloadInfo(String url) {
		for (int i = 0; i < downloadInfos.size(); i++) {
			if (downloadInfos.get(i).getUrl().equals(url))
				return downloadInfos.get(i);
		}
		return null;
	}

	/**
	 * Same scan as above, matched by DownloadManager id instead of URL.
	 */
	public static DownloadInfo getDownloadInfo(long downloadId) {
		for (int i = 0; i < downloadInfos.size(); i++) {
			if (downloadInfos.get(i).getDownloadId() == downloadId)
				return downloadInfos.get(i);
		}
		return null;
	}

	/**
	 * Checks installed and file-complete state once, at call time, and only wires the button to
	 * act later. The click opens the installed app, installs the existing APK, or starts a
	 * download, and then dismisses the fragment. A null button throws after those checks run.
	 */
	public static void addDownload(final Context context, final String download_url, final String package_name,
			final String app_name, final DialogFragment fragment, TextView dialogPositiveButton) {
		newInstance(context);
		final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(),
				"/yxgames/files/" + app_name + ".apk");
		final ActionManager manager = new ActionManager();
		final DownloadActionHandler downloadActionHandler = new DownloadActionHandler();
		final InstallActionHandler installActionHandler = new InstallActionHandler();
		final LaunchActionHandler launchActionHandler = new LaunchActionHandler();
		boolean isInstall = Util.isAppInstall(context, package_name);
		boolean isexist = file.exists() && Util.isFileFull(download_url, file);
		if (dialogPositiveButton == null)
			throw new NullPointerException("dialogPositiveButton is null");
		if (isInstall) {
			dialogPositiveButton.setText("打开APP");
			dialogPositiveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					manager.setHandler(launchActionHandler);
					manager.launch(context, package_name);
					fragment.dismiss();
				}
			});
		} else {
			if (isexist) {
				// The app name "box" gets its own install label; every other name gets the plain
				// one.
				dialogPositiveButton.setText(app_name.equals("box") ? "安装（0流量）" : "安装");
				dialogPositiveButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						manager.setHandler(installActionHandler);
						manager.install(context, file);
						fragment.dismiss();
					}
				});
			} else {
				dialogPositiveButton.setText("下载APP");
				dialogPositiveButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						manager.setHandler(downloadActionHandler);
						manager.download(context, new DownloadInfo(0, app_name, "", download_url, package_name, 0, 0L));
						fragment.dismiss();
					}
				});
			}
		}

	}

	/**
	 * Uses the same launch, install or download decision as the dialog overload, but acts
	 * immediately; currentDownload is optional and is relabelled only when it is non-null.
	 */
	public static void addDownload(TextView currentDownload, final Context context, final String download_url,
			final String package_name, final String app_name) {
		newInstance(context);
		final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(),
				"/yxgames/files/" + app_name + ".apk");
		final ActionManager manager = new ActionManager();
		DownloadActionHandler downloadActionHandler = new DownloadActionHandler();
		InstallActionHandler installActionHandler = new InstallActionHandler();
		LaunchActionHandler launchActionHandler = new LaunchActionHandler();
		boolean isInstall = Util.isAppInstall(context, package_name);
		boolean isexist = file.exists() && Util.isFileFull(download_url, file);
		if (isInstall) {
			if (currentDownload != null)
				currentDownload.setText("打开");
			manager.setHandler(launchActionHandler);
			manager.launch(context, package_name);
		} else {
			if (isexist) {
				if (currentDownload != null)
					currentDownload.setText(app_name.equals("box") ? "安装（0流量）" : "安装");
				manager.setHandler(installActionHandler);
				manager.install(context, file);
			} else {
				if (currentDownload != null)
					currentDownload.setText("下载");
				manager.setHandler(downloadActionHandler);
				manager.download(context,
						new DownloadInfo(0, app_name, "", download_url, package_name, 0, 0L));
			}
		}

	}

}
