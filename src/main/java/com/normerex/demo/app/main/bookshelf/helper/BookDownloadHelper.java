/*
 * Downloads chapter texts into the chapter database one at a time, for whole books or for given
 * chapters. A shared instance keeps a queue, items, which currentItem walks while isDownload is
 * set. startBooks asks the server for each book's chapters and parseChapters stores and queues
 * them; startDownload then moves to the next chapter, downloadBook fetches or skips it, and
 * downloadResult reports progress and calls startDownload again until the queue ends. The
 * downloading list names the books whose chapters may still be fetched. start or startBooks must
 * set mActivity first, since every pipeline binds to its lifecycle.
 */
package com.normerex.demo.app.main.bookshelf.helper;

import android.text.TextUtils;

import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.FileUtil;
import com.normerex.demo.library.util.IOUtils;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.bean.data.BookAllChapterDataBean;
import com.normerex.demo.reader.bean.data.BookAllChapterTempDataBean;
import com.normerex.demo.reader.bean.data.BookChapterContentDataBean;
import com.normerex.demo.reader.bean.data.BookChapterDataBean;
import com.normerex.demo.reader.db.ChapterInfoDbHelper;
import com.normerex.demo.reader.event.BookDownloadFinishEvent;
import com.normerex.demo.reader.event.BookDownloadProgressEvent;
import com.normerex.demo.reader.http.ReaderService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookDownloadHelper {

    /**
     * Cleared by destroy, so the next getInstance call builds a new instance with an empty queue.
     */
    private static BookDownloadHelper helper;
    /**
     * Ids of books being downloaded. downloadBook skips queued chapters of any book not listed
     * here, and a book leaves the list on a failed chapter query or when the queue ends.
     */
    public List<String> downloading = new ArrayList<>();
    //写入对象
    private FileWriter writer;
    //下载中 当前的item
    private int currentItem = -1;
    //是否在下载中
    private boolean isDownload;
    //换行符
    private String newLine = System.getProperty("line.separator");
    /**
     * Holds only the most recently started subscription, which is the one destroy disposes.
     */
    private Disposable subscribe;
    //下载章节的 数量
    private int chapterNumber = 10;
    private BaseActivity mActivity;
    /**
     * One event object is reused for every progress post; getProgressEvent overwrites its chapter
     * each time.
     */
    private BookDownloadProgressEvent progressEvent;
    /**
     * The download queue. start and parseChapters append chapters to it, and it is emptied only
     * when a run reaches the end.
     */
    private List<ChapterInfo> items = new ArrayList<>();

    private BookDownloadHelper() {
    }

    public static BookDownloadHelper getInstance() {
        if (helper == null) {
            helper = new BookDownloadHelper();
        }
        return helper;
    }

    /**
     * 下载书籍
     */
    public void startBooks(BaseActivity activity, List<BookInfo> books) {
        // Each id is added only once, but the chapter list is requested for every book passed,
        // even one already downloading.
        mActivity = activity;
        for (BookInfo book : books) {
            if (!downloading.contains(book.getBookId())) {
                downloading.add(book.getBookId());
            }
            queryChapters(book);
        }
    }

    /**
     * 下载章节
     */
    public void start(BaseActivity activity, List<ChapterInfo> chapters) {
        mActivity = activity;
        // Chapters are queued as given, and a run starts only if none is going. Their books must
        // already be in downloading, or downloadBook skips them.
        items.addAll(chapters);
        changeItemFlag(chapters);
        if (!isDownload) {
            startDownload();
        }
    }

    private void changeItemFlag(List<ChapterInfo> chapters) {
        // On an io thread each non-null chapter is saved with flag 1; the emitted values are
        // ignored.
        Flowable.fromIterable(chapters)
                .map(chapterInfo -> {
                    if (chapterInfo != null) {
                        chapterInfo.setFlag(1);
                        ChapterInfoDbHelper.getInstance().save(chapterInfo);
                    }
                    return true;
                })
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {

                });
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // The cursor moves before the check, so from its reset value of -1 the first call picks
        // index 0. At the end the writer is closed and the state reset, so a later start begins
        // again at index 0.
        currentItem++;

        if (ArrayUtil.isEmpty(items) || currentItem >= items.size()) {
            IOUtils.close(writer);
            writer = null;
            isDownload = false;
            currentItem = -1;
        } else {
            isDownload = true;
            downloadBook(items.get(currentItem));
        }
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    /**
     * 查询书籍所有章节
     */
    private void queryChapters(BookInfo info) {
        // A reply with a code other than 200, or one without chapters, does nothing and leaves the
        // book in downloading; only an error removes it and shows a toast.
        subscribe = ReaderService.getInstance()
                .getBookAllChapter(String.valueOf(info.getBookId()))
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    if (result.getCode() == 200) {
                        if (result.getData() != null && !ArrayUtil.isEmpty(result.getData().getChapters())) {
                            //章节处理 章节数据入库
                            parseChapters(result.getData(), info);
                        }
                    }
                }, throwable -> {
                    downloading.remove(info.getBookId());
                    ToastUtils.show("下载失败");
                });
    }

    /**
     * 下载结果
     */
    private void downloadResult(ChapterInfo chapterInfo, boolean result) {
        // The next chapter is started before progress is computed. So currentItem already counts
        // this chapter as done, and it is -1 if this chapter was the last.
        startDownload();
        if (items.size() > 0) {
            // Progress is in whole percent of the chapters arrived, e.g. currentItem 2 with 8 items
            // gives 2*100/8 = 25. Right after the queue ends, currentItem is -1 and the progress is 100.
            int progress = currentItem == -1 ? 100 : currentItem * 100 / items.size();
            // The flag is set only on the queued object, and the event posted next carries this
            // chapter.
            chapterInfo.setIsDownload(true);
            getProgressEvent(chapterInfo).setProgress(progress);
            EventBus.getDefault().post(progressEvent);
        }
        if (!result) {
            // A failed chapter is stored with flag 2 in place of the flag 1 it got when it was
            // queued.
            chapterInfo.setFlag(2);
            ChapterInfoDbHelper.getInstance().save(chapterInfo);
        }
        if (currentItem == -1) {
            // When the queue has just ended, each other book that has chapters in it and is still
            // in downloading gets exactly one finish event, because remove returns true only the
            // first time.
            for (int i = items.size() - 1; i >= 0; i--) {
                ChapterInfo item = items.get(i);
                if (!String.valueOf(item.getBookId()).equals(String.valueOf(chapterInfo.getBookId()))
                        && downloading.remove(String.valueOf(item.getBookId()))) {
                    EventBus.getDefault().post(new BookDownloadFinishEvent(item, true));
                }
            }
            items.clear();
            // The book of the last chapter is handled last: it is removed from downloading, the
            // toast is shown and it gets its own finish event.
            downloading.remove(chapterInfo.getBookId());
            ToastUtils.show("下载完成");
            EventBus.getDefault().post(new BookDownloadFinishEvent(chapterInfo, true));
        }
    }

    /**
     * 异步解析章节数据
     */
    private void parseChapters(BookAllChapterDataBean bookAllChapterBean, BookInfo info) {
        // On an io thread, every chapter of every volume is saved with flag 1. Then, on the main
        // thread, they are appended to items and a download starts unless one is already running.
        subscribe = Observable.just(bookAllChapterBean)
                .map(bookAllChapter -> {
                    List<ChapterInfo> parsed = new ArrayList<>();
                    if (bookAllChapter != null && !ArrayUtil.isEmpty(bookAllChapter.getChapters())) {
                        List<BookAllChapterTempDataBean> chapterTemps = bookAllChapter.getChapters();
                        for (BookAllChapterTempDataBean dataBean : chapterTemps) {
                            if (dataBean != null && !ArrayUtil.isEmpty(dataBean.getChapters())) {
                                List<BookChapterDataBean> beans = dataBean.getChapters();
                                for (BookChapterDataBean item : beans) {
                                    ChapterInfo chapterInfo = new ChapterInfo();
                                    chapterInfo.setBookId(item.getBookId());
                                    chapterInfo.setChapterId(item.getChapterId());
                                    chapterInfo.setBookName(bookAllChapterBean.getBookName());
                                    chapterInfo.setChapterName(item.getChapterName());
                                    chapterInfo.setBookAuthor(bookAllChapterBean.getBookAuthor());
                                    chapterInfo.setFlag(1);
                                    ChapterInfoDbHelper.getInstance().save(chapterInfo);
                                    parsed.add(chapterInfo);
                                }
                            }
                        }
                    }
                    return parsed;
                })
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parsed -> {
                    items.addAll(parsed);
                    if (!isDownload) {
                        startDownload();
                    }
                }, throwable -> {

                });
    }

    /**
     * 下载单个章节
     */
    private void downloadBook(ChapterInfo info) {
        // A chapter of a book no longer in downloading is skipped. The next step is posted to the
        // main thread rather than called directly, so a long run of skipped chapters does not nest
        // calls.
        if (!downloading.contains(info.getBookId())) {
            AndroidSchedulers.mainThread().scheduleDirect(this::startDownload);
            return;
        }
        // A chapter already stored as downloaded with content counts as a success without a
        // request.
        ChapterInfo chapterInfo = ChapterInfoDbHelper.getInstance().queryById(info.getChapterId());
        if (chapterInfo != null && chapterInfo.getIsDownload() && !TextUtils.isEmpty(chapterInfo.getChapterContent())) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> downloadResult(info, true));
            return;
        }
        subscribe = ReaderService.getInstance()
                .getBookChapterContent(info.getBookId(), info.getChapterId())
                .doOnDispose(() -> {
                    // When the request is disposed, by the activity's destroy or by destroy(), the
                    // flag clears and the cursor steps back, so the next startDownload fetches the
                    // same chapter again.
                    isDownload = false;
                    currentItem -= 1;
                })
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bookChapterContentBean -> {
                    if (bookChapterContentBean.getCode() == 200) {
                        if (bookChapterContentBean.getData() != null) {
                            // The response content is also copied onto the queued chapter before
                            // downloadResult reports it.
                            writeBook(bookChapterContentBean.getData(), result -> {
                                info.setChapterContent(bookChapterContentBean.getData().getChapterContent());
                                downloadResult(info, result);
                            });
                        } else {
                            downloadResult(info, false);
                        }
                    } else {
                        downloadResult(info, false);
                    }
                }, throwable -> {
                    downloadResult(info, false);
                });
    }

    /**
     * 保存章节内容到数据库
     */
    private void writeBook(BookChapterContentDataBean bookChapterContent, DownloadListener listener) {
        // Saves a new row built from the response, marked downloaded with its content, then
        // reports true; this path never reports false.
        ChapterInfo info = new ChapterInfo();
        info.setBookName(bookChapterContent.getBookName());
        info.setChapterName(bookChapterContent.getChapterName());
        info.setBookAuthor(bookChapterContent.getBookAuthor());
        info.setBookId(bookChapterContent.getBookId());
        info.setChapterId(bookChapterContent.getChapterId());
        info.setIsDownload(true);
        info.setChapterContent(bookChapterContent.getChapterContent());
        ChapterInfoDbHelper.getInstance().save(info);
        callback(listener, true);
    }

    /**
     * 获取本地地址
     */
    private String getLocalPath(String bookId, String chapterId) {
        // Gives the storage path followed by reader/<bookId>-<chapterId>.txt, so book 12, chapter
        // 3 ends in reader/12-3.txt; with no storage path it gives an empty string.
        String storagePath = FileUtil.getExternalStoragePath();
        if (!TextUtils.isEmpty(storagePath)) {
            return storagePath + File.separator + "reader" + File.separator + String.format("%s-%s", bookId, chapterId) + ".txt";
        }
        return "";
    }

    private BookDownloadProgressEvent getProgressEvent(ChapterInfo chapterInfo) {
        if (progressEvent == null) {
            progressEvent = new BookDownloadProgressEvent();
        }
        progressEvent.setBookInfo(chapterInfo);
        return progressEvent;
    }

    private void callback(DownloadListener listener, boolean result) {
        // A null listener is ignored.
        if (listener != null) {
            listener.done(result);
        }
    }

    /**
     * 创建文件
     */
    private boolean createFile(File file) throws IOException {
        // Makes any missing parent directories, then the file. Returns true if the file already
        // exists and false if either step fails.
        boolean isSuccess = true;
        //得到文件所在目录并创建
        if (!file.getParentFile().exists()) {
            isSuccess = file.getParentFile().mkdirs();
        }
        if (isSuccess && !file.exists()) {
            isSuccess = file.createNewFile();
        }
        return isSuccess;
    }

    /**
     * Only the latest subscription is disposed, and the singleton reference is dropped; callers
     * still holding the old instance keep its queue.
     */
    public void destroy() {
        IOUtils.close(writer);
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (helper != null) {
            helper = null;
        }
    }

    /**
     * Receives whether a chapter's content was saved.
     */
    interface DownloadListener {
        void done(boolean result);
    }
}
