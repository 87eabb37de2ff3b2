/*
 * Singleton queue that downloads listening-book chapters one at a time. `start` adds chapters to
 * `items`, stores flag 1 on each, and starts the chain when it is idle. `startDownload` moves
 * `currentItem` to the next chapter, and `downloadListen` fetches that chapter's file on an IO
 * thread. `downloadResult` then runs on the main thread: it starts the next chapter, saves the
 * outcome and posts progress. When the queue runs out, it posts a finish event for each book id
 * still in `downloading` and clears the queue.
 */
package com.normerex.demo.app.main.app.helper;

import android.text.TextUtils;

import com.normerex.demo.event.ListenDownloadFinishEvent;
import com.normerex.demo.event.ListenDownloadProgressEvent;
import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.FileUtil;
import com.normerex.demo.library.util.IOUtils;
import com.normerex.demo.library.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListenDownloadHelper {
    /**
     * `volatile` makes the double-checked locking in `getInstance` publish a fully built object.
     */
    private static volatile ListenDownloadHelper instance;

    /**
     * Book ids that may download: a chapter whose book id is absent is skipped, so callers must
     * add the id before calling `start`. Ids are removed when the batch ends.
     */
    public List<String> downloading = new ArrayList<>();

    /**
     * The activity from the latest `start` call binds every later chapter's request; destroying it
     * cancels the download in flight.
     */
    private BaseActivity mActivity;
    private FileWriter writer;
    /**
     * Index in `items` of the chapter in flight, or -1 when idle.
     */
    private int currentItem = -1;
    private boolean isDownload;
    private Disposable subscribe;
    /**
     * Builds up across `start` calls until a batch finishes.
     */
    private List<ListeningBookChapterBean> items = new ArrayList<>();

    private ListenDownloadHelper() {
    }

    public static ListenDownloadHelper getInstance() {
        if (instance == null) {
            synchronized (ListenDownloadHelper.class) {
                if (instance == null)
                    instance = new ListenDownloadHelper();
            }
        }
        return instance;
    }

    public void start(BaseActivity activity, List<ListeningBookChapterBean> list) {
        mActivity = activity;
        // When a chain is already running, the appended chapters are reached as it advances, so no
        // second chain starts.
        items.addAll(list);
        changeItemFlag(list);
        if (!isDownload) {
            startDownload();
        }
    }

    /**
     * Runs on an IO thread alongside the download, and its results are discarded.
     */
    private void changeItemFlag(List<ListeningBookChapterBean> list) {
        Flowable.fromIterable(list).map(item -> {
            if (item != null) {
                item.setFlag(1);
                ListeningBookChapterBeanHelper.save(item);
            }
            return true;
        }).compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
        });
    }

    public boolean isDownload() {
        return isDownload;
    }

    /**
     * Example: with three items and `currentItem` at 2, it moves to 3, which is not below 3, so
     * the helper resets to idle.
     */
    private void startDownload() {
        currentItem += 1;
        if (!ArrayUtil.isEmpty(items) && currentItem < items.size()) {
            isDownload = true;
            ListeningBookChapterBean item = items.get(currentItem);
            downloadListen(item);
        } else {
            isDownload = false;
            IOUtils.close(writer);
            writer = null;
            currentItem = -1;
        }
    }

    private void downloadResult(ListeningBookChapterBean item, String localPath, boolean result) {
        // The next chapter's request is started before this chapter's outcome is saved.
        startDownload();
        if (result) {
            item.setLocalPath(localPath);
            ListeningBookChapterBeanHelper.save(item);
        } else {
            // A failed chapter gets flag 2 and a toast naming it.
            item.setFlag(2);
            ListeningBookChapterBeanHelper.save(item);
            ToastUtils.show(String.format("%s下载失败", item.getChapter_name()));
        }
        // currentItem is now the next chapter in flight, so it counts those that have arrived.
        int bookProgress = currentItem == -1 ? 100 : currentItem * 100 / items.size();
        // Example: with four chapters queued, the first result moves `currentItem` to 1 and gives
        // 25; the last result resets it to -1 and gives 100.
        if (bookProgress >= 0) {
            ListenDownloadProgressEvent event = new ListenDownloadProgressEvent();
            event.setListenBook(item);
            event.setProgress(bookProgress);
            EventBus.getDefault().post(event);
        }
        // When the queue is finished, the book ids of its chapters are removed from downloading
        // and it is cleared, so a later start begins a new batch.
        if (currentItem == -1) {
            ToastUtils.show("下载完成");
            for (ListeningBookChapterBean queued : items) {
                // `remove` drops one copy of the id at a time, so a book with several chapters
                // gets one finish event for each copy of its id in the list.
                if (downloading.remove(queued.getBook_id())) {
                    ListenDownloadFinishEvent event = new ListenDownloadFinishEvent();
                    event.setListenBook(queued);
                    event.setState(true);
                    EventBus.getDefault().post(event);
                }
            }
            items.clear();
        }
    }

    private void downloadListen(ListeningBookChapterBean item) {
        // A chapter already downloaded with a local path, or one whose book id is not in
        // `downloading`, is skipped by advancing straight away.
        if (item.getIsDownload() && item.getLocalPath() != null) {
            startDownload();
            return;
        }
        if (!downloading.contains(item.getBook_id())) {
            startDownload();
            return;
        }

        // The chapter is marked downloaded and saved before the fetch begins.
        item.setIsDownload(true);
        ListeningBookChapterBeanHelper.save(item);

        String[] temps = TextUtils.isEmpty(item.getUrl()) ? new String[]{""} : item.getUrl().split("/");
        String fileName = temps[temps.length - 1];
        String localPath = getLocalPath(item.getBook_id(), item.getChapter_id(), fileName);

        // Exceptions thrown outside the inner try, from `createFile` or `connect`, reach the error
        // consumer and count as a failure.
        Flowable.just(item).map(chapter -> {
            boolean result = true;
            // A chapter with no URL counts as a success without any network call.
            if (!TextUtils.isEmpty(chapter.getUrl())) {
                File file = new File(localPath);
                // `createFile` makes the missing parent folders before the stream opens the path.
                if (!file.exists()) {
                    createFile(file);
                }
                HttpURLConnection conn = getUrlConnection(chapter.getUrl());

                conn.connect();

                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // only a 200 response is written to the file
                    if (conn.getResponseCode() == 200) {
                        is = conn.getInputStream();
                        fos = new FileOutputStream(localPath);

                        int len;
                        byte[] bytes = new byte[8192];

                        while ((len = is.read(bytes)) != -1) {
                            fos.write(bytes, 0, len);
                        }
                    } else {
                        result = false;
                    }
                } catch (Exception e) {
                    result = false;
                } finally {
                    // The streams are closed and the connection dropped on every path, success or
                    // error.
                    IOUtils.close(is);
                    IOUtils.close(fos);
                    conn.disconnect();
                }
            }
            return result;
        }).doOnCancel(() -> {
            // Step back so the next start retries this chapter.
            isDownload = false;
            currentItem -= 1;
        }).compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result ->
                downloadResult(item, localPath, result), error -> downloadResult(item, localPath, false));
    }

    /**
     * 创建
     */
    private HttpURLConnection getUrlConnection(String url) throws IOException {
        // Builds a GET request with a read timeout of 2000 ms; nothing goes over the network until
        // `connect` is called.
        URL url1 = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
        conn.setRequestMethod("GET");
        conn.setReadTimeout(2000);
        return conn;
    }

    /**
     * The path is the storage root, then `lanting/listen/<bid>/<chapterId>_<filename>`; it is
     * empty when no storage root is returned.
     */
    private String getLocalPath(String bid, String chapterId, String filename) {
        String localPath = "";
        String rootPath = FileUtil.getExternalStoragePath();
        if (!TextUtils.isEmpty(rootPath)) {
            localPath = rootPath + File.separator + "lanting" + File.separator + "listen" + File.separator + bid + File.separator
                    + String.format("%s_%s", chapterId, filename);
        }
        return localPath;
    }

    /**
     * Makes the missing parent folders, then an empty file; the result is false when either step
     * fails.
     */
    private boolean createFile(File destFile) throws IOException {
        File dir = destFile.getParentFile();
        assert dir != null;
        boolean result = true;
        if (!dir.exists()) {
            result = destFile.getParentFile().mkdirs();
        }
        if (result && !destFile.exists()) {
            result = destFile.createNewFile();
        }
        return result;
    }

    /**
     * Calls `done` only when a listener is given.
     */
    private void callback(DownloadListener listener, boolean state) {
        if (listener != null)
            listener.done(state);
    }

    /**
     * Clearing the singleton makes the next `getInstance` build a new helper, so the old queue and
     * state are dropped.
     */
    public void destroy() {
        IOUtils.close(writer);
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }

        if (instance != null) {
            instance = null;
        }
    }

    interface DownloadListener {
        void done(boolean state);
    }
}
