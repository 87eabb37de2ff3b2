/*
 * Queues cartoon chapters and downloads them one at a time. start appends chapters to items and
 * calls startDownload unless a run is already active. startDownload advances currentItem and
 * passes the chapter to downloadCartoon, which fetches the chapter's image list and hands it to
 * writeCartoon. writeCartoon saves each image and reports through a DownloadListener to
 * downloadResult, which records the outcome, moves on to the next chapter and posts progress and
 * finish events on EventBus. A chapter is only fetched if its book id is in the public downloading
 * list, so callers add the id there before calling start.
 */
package com.normerex.demo.app.main.bookshelf.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.normerex.demo.event.CartoonDownloadFinishEvent;
import com.normerex.demo.event.CartoonDownloadProgressEvent;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.bean.data.CartoonChapterDataBean;
import com.normerex.demo.library.db.entity.CartoonChapterItemDataBean;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;
import com.normerex.demo.library.db.helper.CartoonChapterItemDataBeanHelper;
import com.normerex.demo.library.db.helper.CartoonWordItemDataBeanHelper;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.FileUtil;
import com.normerex.demo.library.util.IOUtils;
import com.normerex.demo.library.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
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

public class CartoonDownloadHelper {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile CartoonDownloadHelper instance;
    private BaseActivity mActivity;
    /**
     * Book ids whose chapters may be fetched; an id is removed when its finish event is posted.
     */
    public List<String> downloading = new ArrayList<>();
    private FileWriter writer;
    /**
     * Turns false after any failed chapter in a run and is reported in every finish event of that
     * run, then reset to true.
     */
    private boolean downloadState = true;
    /**
     * Index into items of the chapter in progress; -1 when idle.
     */
    private int currentItem = -1;
    /**
     * Queue shared by all start calls; it is cleared only when a run reaches its end.
     */
    private List<CartoonWordItemDataBean> items = new ArrayList<>();
    /**
     * Latest chapter-data request, kept so destroy can dispose it.
     */
    private Disposable subscribe;
    private boolean isDownload;

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * helpers.
     */
    public static CartoonDownloadHelper getInstance() {
        if (instance == null) {
            synchronized (CartoonDownloadHelper.class) {
                if (instance == null) {
                    instance = new CartoonDownloadHelper();
                }
            }
        }
        return instance;
    }

    private CartoonDownloadHelper() {
    }

    /**
     * The activity is kept for the lifecycle binding of every later request. While a run is
     * active, appended chapters are still reached, because startDownload rereads items.size() on
     * each step.
     */
    public void start(BaseActivity activity, String bookId, List<CartoonWordItemDataBean> chapters) {
        mActivity = activity;
        items.addAll(chapters);
        changeItemFlag(chapters);
        if (!isDownload) {
            startDownload();
        }

    }

    private void changeItemFlag(List<CartoonWordItemDataBean> chapters) {
        // Saves flag 1 on each non-null chapter on an IO thread; the result is ignored and the
        // work stops if the activity is destroyed.
        Flowable.fromIterable(chapters)
                .map(item -> {
                    if (item != null) {
                        item.setFlag(1);
                        CartoonWordItemDataBeanHelper.save(item);
                    }
                    return true;
                })
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                });
    }

    public boolean isDownload() {
        return isDownload;
    }

    /**
     * Increments before the bounds check, so the first call moves -1 to 0. With 3 items, the call
     * after index 2 finishes gives 3, which is not below 3, so the run ends and the index returns
     * to -1.
     */
    private void startDownload() {
        currentItem++;
        if (!ArrayUtil.isEmpty(items) && currentItem < items.size()) {
            isDownload = true;
            CartoonWordItemDataBean bean = items.get(currentItem);
            downloadCartoon(bean);
        } else {
            isDownload = false;
            IOUtils.close(writer);
            writer = null;
            currentItem = -1;
        }
    }

    private void downloadResult(CartoonWordItemDataBean bean, boolean result) {
        // Advancing first means currentItem already points at the next chapter, or is -1 once the
        // queue is exhausted, and both the progress figure and the end-of-run check below depend
        // on that.
        startDownload();
        if (result) {
            bean.setIsDownload(true);
            bean.setLocalPath(getLocalPath(bean.getBookId(), bean.getChapterId()));
            CartoonWordItemDataBeanHelper.save(bean);
        } else {
            bean.setIsDownload(false);
            bean.setLocalPath(null);
            // A failed chapter gets flag 2 and loses its local path.
            bean.setFlag(2);
            CartoonWordItemDataBeanHelper.save(bean);
            downloadState = false;
            ToastUtils.show(String.format("%s下载失败", bean.getChapterTitle()));
        }

        CartoonDownloadProgressEvent event = new CartoonDownloadProgressEvent();
        // Example with 4 items: after index 1 finishes, currentItem is 2, so progress is 2*100/4 =
        // 50; after the last item it is -1 and progress is 100.
        int progress = currentItem == -1 ? 100 : currentItem * 100 / items.size();
        event.setChapterInfo(bean);
        event.setProgress(progress);
        EventBus.getDefault().post(event);

        if (currentItem == -1) {
            // At the end of a run, each other queued book still in downloading gets one finish
            // event, because remove returns true only the first time. The last chapter's own book
            // is then finished separately.
            for (CartoonWordItemDataBean queued : items) {
                if (!TextUtils.equals(queued.getBookId(), bean.getBookId()) && downloading.remove(queued.getBookId()))
                    EventBus.getDefault().post(new CartoonDownloadFinishEvent(queued.getBookId(), downloadState));
            }
            items.clear();
            downloading.remove(bean.getBookId());
            EventBus.getDefault().post(new CartoonDownloadFinishEvent(bean.getBookId(), downloadState));
            downloadState = true;
            ToastUtils.show(String.format("%s下载完成", bean.getChapterTitle()));
        }
    }

    private void downloadCartoon(CartoonWordItemDataBean bean) {
        // A book not in downloading is skipped straight to the next chapter, with no database
        // change and no event; this recurses into startDownload.
        if (!downloading.contains(bean.getBookId())) {
            startDownload();
        } else {
            // Marked downloaded before the request; downloadResult overwrites this with the real
            // outcome.
            bean.setIsDownload(true);
            CartoonWordItemDataBeanHelper.save(bean);
            subscribe = BookService.getInstance().getCartoonChapterData(bean.getBookId(), bean.getChapterId())
                    .doOnDispose(() -> {
                        // Stepping currentItem back means the next startDownload returns to this
                        // same chapter instead of skipping it.
                        isDownload = false;
                        currentItem -= 1;
                    })
                    .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(data -> {
                        // Only code 200 goes on to writing; any other code or an error counts as a
                        // failed chapter.
                        if (data.getCode() == 200) {
                            writeCartoon(bean.getBookId(), data.getData(), bean.getChapterId(), bean.getChapterTitle(), result -> {
                                if (result) downloadResult(bean, true);
                                else downloadResult(bean, false);
                            });
                        } else {
                            downloadResult(bean, false);
                        }
                    }, throwable -> {
                        downloadResult(bean, false);
                    });
        }
    }

    private void writeCartoon(String bookId, CartoonChapterDataBean chapter, String chapterId, String chapterTitle, DownloadListener listener) {
        String localPath = getLocalPath(bookId, chapterId);
        // Fails at once if there is no storage path, or if the book or chapter id resolves outside
        // the cartoon folder, for example a chapter id of "../x".
        if (TextUtils.isEmpty(localPath)
                || !isInsideDir(new File(FileUtil.getExternalStoragePath() + File.separator + "lanting" + File.separator + "cartoon"), new File(localPath))) {
            callback(listener, false);
            return;
        }
        // fromArray with the single list emits it once, so the map below loops over all the
        // chapter's images in one pass.
        Flowable.fromArray(chapter.getChapters())
                .map(items -> {
                    File file;
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    BufferedInputStream bufferedInputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    HttpURLConnection connection = null;
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            CartoonChapterItemDataBean item = items.get(i);
                            //如果已缓存
                            if (CartoonChapterItemDataBeanHelper.hasLocal(chapterId, item.getImageUrl()) != null)
                                continue;
                            if (TextUtils.isEmpty(item.getImageUrl()))
                                continue;
                            connection = getUrlConnection(item.getImageUrl());
                            connection.connect();
                            // A non-OK response skips that image without failing the chapter.
                            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                inputStream = connection.getInputStream();
                                // The file name is the last path segment: "a/b/p01.jpg" gives
                                // "p01.jpg".
                                String[] split = item.getImageUrl().split("/");
                                String fName = split[split.length - 1];
                                file = new File(localPath, fName);
                                // A segment such as ".." would resolve outside the chapter folder,
                                // so that image is skipped.
                                if (!isInsideDir(new File(localPath), file)) {
                                    continue;
                                }
                                if (!file.exists()) {
                                    createFile(file);
                                }
                                fileOutputStream = new FileOutputStream(file);
                                bufferedInputStream = new BufferedInputStream(inputStream);
                                bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                                byte[] buffer = new byte[1024];
                                int len;
                                while ((len = bufferedInputStream.read(buffer)) != -1) {
                                    bufferedOutputStream.write(buffer, 0, len);
                                }
                                bufferedOutputStream.flush();
                                item.setChapterId(chapterId);
                                item.setLocalPath(file.getAbsolutePath());
                                item.setLocalImage(true);
                                CartoonChapterItemDataBeanHelper.insertOrReplace(item);
                            }
                        } catch (Exception e) {
                            // Any exception stops the remaining images and reports the chapter as
                            // failed; the finally block still runs.
                            return false;
                        } finally {
                            IOUtils.close(inputStream);
                            IOUtils.close(fileOutputStream);
                            IOUtils.close(bufferedInputStream);
                            IOUtils.close(bufferedOutputStream);
                            if (connection != null) connection.disconnect();
                        }
                    }
                    return true;
                })
                .doOnCancel(() -> {
                    // Cancellation restores the index the same way as disposal in downloadCartoon.
                    isDownload = false;
                    currentItem -= 1;
                })
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> callback(listener, b), throwable -> callback(listener, false));
    }

    @FunctionalInterface
    interface DownloadListener {
        void done(boolean success);
    }


    private Bitmap getBitmap(InputStream inputStream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;// 压缩比例
        return BitmapFactory.decodeStream(inputStream, null, options);
    }

    /**
     * GET with a 2-second read timeout; the caller connects and disconnects.
     */
    private HttpURLConnection getUrlConnection(String path) throws IOException {
        URL downUrl = new URL(path);
        HttpURLConnection connection = (HttpURLConnection) downUrl.openConnection();
        connection.setRequestMethod("GET");
        connection.setReadTimeout(2000);
        return connection;
    }

    /**
     * The layout is <storage>/lanting/cartoon/<bookId>/<chapterId>; an empty string means no
     * storage path, which writeCartoon treats as failure.
     */
    private String getLocalPath(String bookId, String chapterId) {
        String filesPath = FileUtil.getExternalStoragePath();
        if (!TextUtils.isEmpty(filesPath))
            return filesPath + File.separator + "lanting" + File.separator + "cartoon" + File.separator + bookId + File.separator + chapterId;
        return "";
    }

    private boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            // The trailing separator keeps a sibling such as ".../cartoon2" from matching
            // ".../cartoon". Canonical paths resolve ".." first, and an IOException counts as
            // outside.
            if (!dirPath.endsWith(File.separator)) {
                dirPath += File.separator;
            }
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Creates missing parent folders first; it returns false if either step fails, or if
     * createNewFile finds the file already there.
     */
    private boolean createFile(File file) throws IOException {
        boolean fileState = true;
        if (!file.getParentFile().exists())
            fileState = file.getParentFile().mkdirs();

        if (fileState && !file.exists())
            fileState = file.createNewFile();

        return fileState;
    }

    private void callback(DownloadListener listener, boolean result) {
        if (listener != null)
            listener.done(result);
    }

    /**
     * Disposes the pending chapter request and drops the singleton, so the next getInstance builds
     * a fresh helper with an empty queue.
     */
    public void destroy() {
        IOUtils.close(writer);
        if (subscribe != null && !subscribe.isDisposed())
            subscribe.dispose();
        if (instance != null) {
            instance = null;
        }
    }
}
