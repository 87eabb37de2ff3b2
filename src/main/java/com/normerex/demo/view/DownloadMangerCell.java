/*
 * Shows download progress for one whole book in a download manager row, covering listen, cartoon
 * and text books. While attached, and only if a book id was set before attach, the cell listens on
 * the default EventBus through six main-thread handlers for progress and finish events of the
 * three kinds. Each handler ignores events for other books. It then counts that book's chapters
 * and downloaded chapters through the matching database helper and writes them to the row's
 * progress bar and label, so the display reflects stored state rather than the event's own data.
 */
package com.normerex.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.normerex.demo.R;
import com.normerex.demo.event.CartoonDownloadFinishEvent;
import com.normerex.demo.event.CartoonDownloadProgressEvent;
import com.normerex.demo.event.ListenDownloadFinishEvent;
import com.normerex.demo.event.ListenDownloadProgressEvent;
import com.normerex.demo.library.db.helper.CartoonWordItemDataBeanHelper;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.reader.db.ChapterInfoDbHelper;
import com.normerex.demo.reader.event.BookDownloadFinishEvent;
import com.normerex.demo.reader.event.BookDownloadProgressEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadMangerCell extends LinearLayout {

    public DownloadMangerCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Book whose events this cell shows. It is compared with each event's book id, so null matches
     * nothing.
     */
    private String bookId;


    public void setBookId(String bookId) {
        this.bookId = bookId;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setBookId must come first: a cell attached with a null bookId stays unregistered until
        // its next attach. The isRegistered check keeps reattachment from registering twice.
        if (!EventBus.getDefault().isRegistered(this)&&bookId!=null) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops the bus delivering to, and referencing, a row that has
        // left the window.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Listen-book progress: counts come from ListeningBookChapterBeanHelper, the same queries the
     * listen finish handler uses, so both events refresh the row identically. ThreadMode.MAIN
     * means both queries run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadListen(ListenDownloadProgressEvent event) {
        if (event != null&&event.getListenBook()!=null) {
            String book_id = event.getListenBook().getBook_id();
            if (book_id.equals(bookId)){
                // Totals are read fresh for every event, so each matching event costs two count
                // queries.
                long countByBookId = ListeningBookChapterBeanHelper.getCountByBookId(book_id);
                long countByBookIdAndIsDownload = ListeningBookChapterBeanHelper.getCountByBookIdAndIsDownload(book_id);
                // The layout must contain pb_download_manager_progress and
                // tv_download_manager_progress_info. Both are looked up on each event rather than
                // cached.
                ProgressBar pbDownloadManagerProgress = findViewById(R.id.pb_download_manager_progress);
                // Counts are cast from long to int for the ProgressBar; for example, 10 chapters
                // with 3 downloaded give max 10 and progress 3.
                pbDownloadManagerProgress.setMax((int) countByBookId);
                pbDownloadManagerProgress.setProgress((int) countByBookIdAndIsDownload);
                TextView tvDownloadManagerProgressInfo = findViewById(R.id.tv_download_manager_progress_info);
                // Downloaded at least total shows the completed label, which includes a book with
                // no stored chapters (0 >= 0). Otherwise the label reads downloaded over total; 3
                // of 10 gives 已下载3章/10章.
                if (countByBookIdAndIsDownload>=countByBookId){
                    tvDownloadManagerProgressInfo.setText("已下载完成");
                }else {
                    tvDownloadManagerProgressInfo.setText(String.format("已下载%d章/%d章", countByBookIdAndIsDownload,countByBookId));
                }

            }
        }
    }



    /**
     * Listen-book finish: repeats the progress handler's refresh for the finish event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadFinish(ListenDownloadFinishEvent event) {
        if (event != null&&event.getListenBook()!=null) {
            String book_id = event.getListenBook().getBook_id();
            if (book_id.equals(bookId)){
                long countByBookId = ListeningBookChapterBeanHelper.getCountByBookId(book_id);
                long countByBookIdAndIsDownload = ListeningBookChapterBeanHelper.getCountByBookIdAndIsDownload(book_id);
                ProgressBar pbDownloadManagerProgress = findViewById(R.id.pb_download_manager_progress);
                pbDownloadManagerProgress.setMax((int) countByBookId);
                pbDownloadManagerProgress.setProgress((int) countByBookIdAndIsDownload);
                TextView tvDownloadManagerProgressInfo = findViewById(R.id.tv_download_manager_progress_info);
                if (countByBookIdAndIsDownload>=countByBookId){
                    tvDownloadManagerProgressInfo.setText("已下载完成");
                }else {
                    tvDownloadManagerProgressInfo.setText(String.format("已下载%d章/%d章", countByBookIdAndIsDownload,countByBookId));
                }
            }
        }
    }


    /**
     * Cartoon progress: the book id comes from the event's chapter info, and counts come from
     * CartoonWordItemDataBeanHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadListen(CartoonDownloadProgressEvent event) {
        if (event != null&&event.getChapterInfo()!=null&&event.getChapterInfo().getBookId()!=null) {
            String bookId1 = event.getChapterInfo().getBookId();
            if (bookId1.equals(bookId)){
                long countByBookId = CartoonWordItemDataBeanHelper.getCountByBookId(bookId1);
                long countByBookIdAndIsDownload = CartoonWordItemDataBeanHelper.getCountByBookIdAndIsDownload(bookId1);
                ProgressBar pbDownloadManagerProgress = findViewById(R.id.pb_download_manager_progress);
                pbDownloadManagerProgress.setMax((int) countByBookId);
                pbDownloadManagerProgress.setProgress((int) countByBookIdAndIsDownload);
                TextView tvDownloadManagerProgressInfo = findViewById(R.id.tv_download_manager_progress_info);
                if (countByBookIdAndIsDownload>=countByBookId){
                    tvDownloadManagerProgressInfo.setText("已下载完成");
                }else {
                    tvDownloadManagerProgressInfo.setText(String.format("已下载%d章/%d章", countByBookIdAndIsDownload,countByBookId));
                }
            }
        }
    }



    /**
     * Text-book progress: the book id comes from the event's book info, and counts come from
     * ChapterInfoDbHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadListen(BookDownloadProgressEvent event) {
        if (event != null&&event.getBookInfo()!=null&&event.getBookInfo().getBookId()!=null) {
            String bookId1 = event.getBookInfo().getBookId();
            if (bookId1.equals(bookId)){
                long countByBookId = ChapterInfoDbHelper.getCountByBookId(bookId1);
                long countByBookIdAndIsDownload = ChapterInfoDbHelper.getCountByBookIdAndIsDownload(bookId1);
                ProgressBar pbDownloadManagerProgress = findViewById(R.id.pb_download_manager_progress);
                pbDownloadManagerProgress.setMax((int) countByBookId);
                pbDownloadManagerProgress.setProgress((int) countByBookIdAndIsDownload);
                TextView tvDownloadManagerProgressInfo = findViewById(R.id.tv_download_manager_progress_info);
                if (countByBookIdAndIsDownload>=countByBookId){
                    tvDownloadManagerProgressInfo.setText("已下载完成");
                }else {
                    tvDownloadManagerProgressInfo.setText(String.format("已下载%d章/%d章", countByBookIdAndIsDownload,countByBookId));
                }
            }
        }
    }

    /**
     * Cartoon finish events carry the book id directly. The local bookId shadows the field, which
     * is why the comparison reads this.bookId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadFinish(CartoonDownloadFinishEvent event) {
        if (event != null&&event.getBookId()!=null) {
            String bookId = event.getBookId();
            if (bookId.equals(this.bookId)){
                long countByBookId = CartoonWordItemDataBeanHelper.getCountByBookId(bookId);
                long countByBookIdAndIsDownload = CartoonWordItemDataBeanHelper.getCountByBookIdAndIsDownload(bookId);
                ProgressBar pbDownloadManagerProgress = findViewById(R.id.pb_download_manager_progress);
                pbDownloadManagerProgress.setMax((int) countByBookId);
                pbDownloadManagerProgress.setProgress((int) countByBookIdAndIsDownload);
                TextView tvDownloadManagerProgressInfo = findViewById(R.id.tv_download_manager_progress_info);
                if (countByBookIdAndIsDownload>=countByBookId){
                    tvDownloadManagerProgressInfo.setText("已下载完成");
                }else {
                    tvDownloadManagerProgressInfo.setText(String.format("已下载%d章/%d章", countByBookIdAndIsDownload,countByBookId));
                }
            }
        }
    }


    /**
     * Text-book finish: same ChapterInfoDbHelper counts and display as the text-book progress
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadFinish(BookDownloadFinishEvent event) {
        if (event != null&&event.getBookInfo()!=null) {
            String bookId1 = event.getBookInfo().getBookId();
            if (bookId1.equals(bookId)){
                long countByBookId = ChapterInfoDbHelper.getCountByBookId(bookId1);
                long countByBookIdAndIsDownload = ChapterInfoDbHelper.getCountByBookIdAndIsDownload(bookId1);
                ProgressBar pbDownloadManagerProgress = findViewById(R.id.pb_download_manager_progress);
                pbDownloadManagerProgress.setMax((int) countByBookId);
                pbDownloadManagerProgress.setProgress((int) countByBookIdAndIsDownload);
                TextView tvDownloadManagerProgressInfo = findViewById(R.id.tv_download_manager_progress_info);
                if (countByBookIdAndIsDownload>=countByBookId){
                    tvDownloadManagerProgressInfo.setText("已下载完成");
                }else {
                    tvDownloadManagerProgressInfo.setText(String.format("已下载%d章/%d章", countByBookIdAndIsDownload,countByBookId));
                }
            }
        }
    }
}
