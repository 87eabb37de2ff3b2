/*
 * Tells a listener when the chapter in this row gets a download update. While the cell is
 * attached, and only if a chapter id was set beforehand, it is registered on the default EventBus.
 * Its three main-thread handlers, for listen, book and cartoon progress events, compare the
 * event's chapter id with chapterId and on a match pass the stored row position to the listener.
 */
package com.normerex.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.normerex.demo.event.CartoonDownloadProgressEvent;
import com.normerex.demo.event.ListenDownloadProgressEvent;
import com.normerex.demo.reader.event.BookDownloadProgressEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadDetailManagerCell extends LinearLayout {

    public DownloadDetailManagerCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Row index handed back to the listener. The listener receives whatever value was last set, so
     * rebinding the cell needs a new call.
     */
    private int position;


    private DownloadSuccessListener downloadSuccess;
    private String chapterId;

    public void setPosition(int position) {
        this.position = position;
    }


    public void setDownloadSuccess(DownloadSuccessListener downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }


    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cell attached with a null chapterId stays unregistered until its next attach. The
        // isRegistered check keeps a reattached cell from registering twice.
        if (!EventBus.getDefault().isRegistered(this)&&chapterId!=null) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops the default bus delivering to, and keeping a reference to,
        // a cell that left the window.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


    }

    /**
     * A null chapterId never matches, since equals(null) is false. The listener is optional and is
     * skipped when unset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadListen(ListenDownloadProgressEvent event) {
        if (event != null&&event.getListenBook()!=null&&event.getListenBook().getChapter_id().equals(chapterId)) {
            if (downloadSuccess!=null){
                downloadSuccess.updateItem(position);

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadListen(BookDownloadProgressEvent event) {
        if (event != null&&event.getBookInfo()!=null&&event.getBookInfo().getChapterId().equals(chapterId)) {
            if (downloadSuccess!=null){
                downloadSuccess.updateItem(position);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadListen(CartoonDownloadProgressEvent event) {
        if (event != null&&event.getChapterInfo().getChapterId()!=null&&event.getChapterInfo().getChapterId().equals(chapterId)) {
            if (downloadSuccess!=null){
                downloadSuccess.updateItem(position);
            }
        }

    }

    /**
     * Called for a matching download event with the position given to setPosition.
     */
    public interface DownloadSuccessListener {
        void updateItem(int position);
    }
}
