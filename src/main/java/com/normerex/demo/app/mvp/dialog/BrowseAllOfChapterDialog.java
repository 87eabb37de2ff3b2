/*
 * Shows a bottom dialog with a book's full chapter list fetched from the network and posts the
 * chosen chapter's URL for playback. The selected index is shared with the player through
 * MediaPlayerManager.checkPosition. That value seeds the local checkPosition field, marks the
 * checked row when data arrives, and is updated on each click. A non-empty result is also passed
 * to DownloadFinishListener with the current selection; the listener must be set before onCreate
 * starts the request for it to receive that result.
 */
package com.normerex.demo.app.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.R;
import com.normerex.demo.app.adapter.AllOfChapterAdapter;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.event.DialogChapterEvent;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResponseThrowable;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.bean.WrapChapterBean;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.media.MediaPlayerManager;
import com.normerex.demo.view.CustomLoadMoreView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrowseAllOfChapterDialog extends Dialog implements Observer {
    private Context mContext;
    private TextView chapterName;
    private TextView chapterInfo;
    private RecyclerView recyclerView;
    private AllOfChapterAdapter allOfChapterAdapter;
    private List<ListeningBookChapterBean> dataList = new ArrayList<>();
    /**
     * Copied once when the dialog is constructed; each click then updates both this copy and the
     * manager field.
     */
    private int checkPosition = MediaPlayerManager.getInstance().checkPosition;
    private DownloadFinishListener downloadFinishListener;
    /**
     * Passed to the adapter as its third argument when the view is built.
     */
    private int index;
    private String book_id;
    private int pageLast;

    public BrowseAllOfChapterDialog(Context context, String bookId, int index) {
        super(context, R.style.MyDialogTheme);
        mContext = context;
        this.index = index;
        book_id = bookId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_browse_chapter_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Height is the sum of the dp_370 and dp_19 dimensions, at full width, anchored to the
        // bottom of the screen.
        int popupHeight = (int) mContext.getResources().getDimension(R.dimen.dp_370);
        int popupButtomHeight = (int) mContext.getResources().getDimension(R.dimen.dp_19);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = popupHeight + popupButtomHeight;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        initView();
        // The request runs after initView so the adapter exists when showData is called.
        doRequest();
    }

    private void initView() {
        chapterName = findViewById(R.id.chapter_name);
        chapterInfo = findViewById(R.id.chapter_info);
        recyclerView = findViewById(R.id.recyclerview);
        allOfChapterAdapter = new AllOfChapterAdapter(R.layout.layout_chapter_dialog_item, dataList, index);
        allOfChapterAdapter.setEnableLoadMore(false);
        allOfChapterAdapter.setLoadMoreView(new CustomLoadMoreView());
        allOfChapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only an index inside the list is unchecked; -1 skips this step.
            if (checkPosition > -1 && checkPosition < allOfChapterAdapter.getData().size()) {
                allOfChapterAdapter.getData().get(checkPosition).setChecked(false);
                allOfChapterAdapter.notifyItemChanged(checkPosition);
            }
            MediaPlayerManager.getInstance().checkPosition = position;
            allOfChapterAdapter.getData().get(position).setChecked(true);
            allOfChapterAdapter.notifyItemChanged(position);
            checkPosition = position;
            DialogChapterEvent event = new DialogChapterEvent();
            event.setCheckPosition(checkPosition);
            // Uses the chapter's remote URL, and the event carries only the position and URL.
            event.setAudioUrl(allOfChapterAdapter.getData().get(checkPosition).getUrl());
            EventBus.getDefault().post(event);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(allOfChapterAdapter);
    }


    private void doRequest() {
        UserService.getInstance()
                .getAllOfChapterData(book_id)
                .compose(((ListeningBookDetailsActivity) mContext).bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<WrapChapterBean>>() {
                    @Override
                    public void call(ResultData<WrapChapterBean> wrapChapterBeanResultData) {
                        // These log lines tell apart a null body, a null chapter list and an empty
                        // chapter list.
                        Log.i("eee", "come");
                        if (wrapChapterBeanResultData.getCode() == 200) {
                            if (wrapChapterBeanResultData.getData() == null) {
                                Log.i("eee", "wrapChapterBeanResultData.getData() == null");
                            }
                            if (wrapChapterBeanResultData.getData() != null && wrapChapterBeanResultData.getData().getData() == null) {
                                Log.i("eee", "wrapChapterBeanResultData.getData() == null");
                            }
                            if (wrapChapterBeanResultData.getData() != null && wrapChapterBeanResultData.getData().getData() != null && wrapChapterBeanResultData.getData().getData().size() == 0) {
                                Log.i("eee", "wrapChapterBeanResultData.getData() == 0");
                            }
                            // Only a non-empty list is forwarded to the listener, together with
                            // the current selection.
                            if (downloadFinishListener != null && wrapChapterBeanResultData.getData() != null && wrapChapterBeanResultData.getData().getData() != null && wrapChapterBeanResultData.getData().getData().size() != 0) {
                                downloadFinishListener.onDownloading(wrapChapterBeanResultData.getData().getData(), checkPosition);
                            }
                            // Passes the whole wrapper; showData does its own null checks.
                            showData(wrapChapterBeanResultData.getData());
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData<WrapChapterBean>>() {
                    @Override
                    public void call(Throwable t) {
                        ResponseThrowable throwable = (ResponseThrowable) t;
                        Log.i("eee", "error:" + throwable.getMessage());
                    }
                })
                .subscribe(this);
    }

    private void showData(WrapChapterBean data) {
        if (data != null && data.getData() != null) {
            // Checks the shared index before handing over the list; for example index 3 in a list
            // of 10 checks the fourth row, while an out-of-range index leaves every row unchecked.
            if (MediaPlayerManager.getInstance().checkPosition > -1 && MediaPlayerManager.getInstance().checkPosition < data.getData().size()) {
                data.getData().get(MediaPlayerManager.getInstance().checkPosition).setChecked(true);
            }
            allOfChapterAdapter.setNewData(data.getData());
        }
    }

    public interface DownloadFinishListener {
        void onDownloading(List<ListeningBookChapterBean> bean, int position);
    }

    /**
     * Redraws every row, for example after the owner changes download state.
     */
    public void notiDataChange() {
        if (allOfChapterAdapter != null) {
            allOfChapterAdapter.notifyDataSetChanged();
        }
    }

    public void setDownloadFinishListener(DownloadFinishListener downloadFinishListener) {
        this.downloadFinishListener = downloadFinishListener;
    }

    /**
     * The Observer callbacks are empty; results are handled in the map step of doRequest.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object value) {

    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
