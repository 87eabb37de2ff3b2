/*
 * Shows one listening book's details page as a RecyclerView whose adapter starts with four
 * placeholder rows, built in process before the presenter is asked for chapter data. Presenter
 * callbacks then fill those rows in place, save chapters, append a newly published comment and
 * switch the collect icon. EventBus subscribers and an "audio_event" broadcast receiver drive
 * playback and download views, and each one only acts when the book id matches book_id. The
 * adapter owns the playing-service connection: the activity binds through it when details arrive
 * and asks it to unbind in onDestroy, which also unregisters the receiver that process registered.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normerex.demo.R;
import com.normerex.demo.app.adapter.ListeningBookAdapter;
import com.normerex.demo.app.mvp.contract.activity.ListeningBookDetailsContract;
import com.normerex.demo.app.mvp.presenter.activity.ListeningBookDetailsPresenter;
import com.normerex.demo.app.service.IService;
import com.normerex.demo.app.service.PlayingService;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.event.CommentEvent;
import com.normerex.demo.event.DialogChapterEvent;
import com.normerex.demo.event.EditTextFocusEvent;
import com.normerex.demo.event.ListenDownloadFinishEvent;
import com.normerex.demo.event.ListenDownloadProgressEvent;
import com.normerex.demo.library.base.mvp.MvpActivity;
import com.normerex.demo.library.bean.CommentDataBean;
import com.normerex.demo.library.bean.CommentTitleBean;
import com.normerex.demo.library.bean.FirstChapter;
import com.normerex.demo.library.bean.ListeningBookData;
import com.normerex.demo.library.bean.ListeningBookFirstItemData;
import com.normerex.demo.library.bean.PublishCommentDataBean;
import com.normerex.demo.library.bean.RecommendedBookItemData;
import com.normerex.demo.library.bean.UniversalDataBean;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.media.MediaPlayerManager;
import com.normerex.demo.reader.view.BookDownloadProgressView;
import com.normerex.demo.ui.download.listen.ListenBookDownActivity;
import com.normerex.demo.ui.user.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListeningBookDetailsActivity extends MvpActivity<ListeningBookDetailsPresenter> implements
        ListeningBookDetailsContract.View, View.OnClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.do_comment)
    EditText doComment;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.img_right_first)
    ImageView collect;

    @BindView(R.id.img_right)
    ImageView share;

    @BindView(R.id.listen_download_view)
    ImageView listenDownView;

    @BindView(R.id.listen_download_progress)
    BookDownloadProgressView listenDownProgress;

    /**
     * Last details payload from the presenter; downloadBook reads its id, name, author, image and
     * count, so it stays null until getListeningBookDetailsDataSuccess has run with non-null data.
     */
    private ListeningBookData listeningBookData;

    /**
     * Backing list given to the adapter; process fixes positions 0 to 3 (header, recommendations,
     * comment title, one empty comment), and the details callback addresses them by index.
     */
    private List<UniversalDataBean> universalDataBeanList = new ArrayList<>();
    private ListeningBookAdapter listeningBookAdapter;
    private String book_id;
    private String old_book_id;//听书老id
    /**
     * Read from the launching intent and passed to the adapter; when false, process resets this
     * book's stored play index to -1.
     */
    private boolean back_to;
    private boolean isCollect;//是否收藏
    private int currentPage = 1;
    private HashMap<String, String> param = new HashMap<>();
    /**
     * Reused for every comment submit; onEditorAction overwrites the same four keys each time.
     */
    private Map<String, String> parameterMap = new HashMap<>(6);
    /**
     * Registered in process and unregistered in onDestroy, so the two calls stay paired over the
     * activity's life.
     */
    private AudioBroadcastReceiver audioBroadcastReceiver;

    /**
     * Merges a details payload into the placeholder rows by position, checking each slot's type
     * before casting so a slot that no longer holds its placeholder is skipped.
     */
    @Override
    public void getListeningBookDetailsDataSuccess(ListeningBookData data) {
        if (data != null) {
            listeningBookData = data;
            List<UniversalDataBean> dataList = listeningBookAdapter.getData();
            if (dataList.get(0) instanceof ListeningBookFirstItemData) {
                ListeningBookFirstItemData firstItemData = (ListeningBookFirstItemData) dataList.get(0);
                firstItemData.setTingshu_name(data.getTingshuName());
                firstItemData.setTingshu_author(data.getTingshuAuthor());
                firstItemData.setTingshu_image(data.getTingshuImage());
                firstItemData.setTingshu_introduction(data.getTingshuIntroduction());
                firstItemData.setPrice(data.getPrice());
                firstItemData.setCount(data.getCount());
                firstItemData.setTingshu_id(data.getTingshuId());
                firstItemData.setFirst_chapter(data.getFirstChapter());
            }

            if (dataList.get(1) instanceof RecommendedBookItemData) {
                RecommendedBookItemData recommendedBookItemData = (RecommendedBookItemData) dataList.get(1);
                recommendedBookItemData.setRecommended_books(data.getRecommendedBooks());
            }

            if (dataList.get(2) instanceof CommentTitleBean) {
                CommentTitleBean commentTitleBean = (CommentTitleBean) dataList.get(2);
                // An empty count becomes 0; otherwise the string is parsed, so "12" sets 12.
                commentTitleBean.setCommentCount(TextUtils.isEmpty(data.getCommentsCount())
                        ? 0 : Integer.parseInt(data.getCommentsCount()));
            }

            // On the first payload index 3 still holds the empty CommentDataBean from process;
            // removing it before addAll puts the real comments directly after the title row.
            if (dataList.get(3) instanceof CommentDataBean) {
                dataList.remove(3);
                if (data.getComments() != null) {
                    dataList.addAll(data.getComments());
                }
            }

            if (!TextUtils.isEmpty(data.getCommentsCount())) {
                textView.setText(data.getCommentsCount());
            } else {
                textView.setText("0");
            }

            //音频展示
            boolean serviceRunning = ServiceUtils.isServiceRunning("com.normerex.demo.app.service.PlayingService");
            // Binds only when the playing service is already running, using the adapter's
            // connection; setBindStatus(true) records on the adapter that this bind was made.
            if (serviceRunning) {
                //播放服务运行中时绑定服务
                Intent service = new Intent(ListeningBookDetailsActivity.this, PlayingService.class);
                bindService(service, listeningBookAdapter.connection, Context.BIND_AUTO_CREATE);
                listeningBookAdapter.setBindStatus(true);
            }

            listenDownView.setImageResource(R.drawable.ic_reader_menu_download);

            listeningBookAdapter.listeningBookData = data;

            // A full refresh is needed because several rows changed in place and comments were
            // added.
            listeningBookAdapter.notifyDataSetChanged();


        }
    }

    /**
     * When flag is true each chapter is tagged with this page's book_id and saved through
     * ListeningBookChapterBeanHelper; in either case the adapter then runs initDataList.
     */
    @Override
    public void getChapterDataCompleted(List<ListeningBookChapterBean> dataList, boolean flag) {
        if (flag) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setBook_id(book_id);
                ListeningBookChapterBeanHelper.save(dataList.get(i));
            }
        }

        listeningBookAdapter.initDataList();
    }


    @Override
    public void publishCommentSuccess(PublishCommentDataBean data) {
        // The input is cleared whether or not the server returned the comment.
        doComment.setText("");
        if (data != null) {
            CommentDataBean commentDataBean = new CommentDataBean();
            commentDataBean.setUser_name(data.name);
            commentDataBean.setUser_portrait(data.portrait);
            commentDataBean.setCreated_at(data.created_at);
            // A new comment starts with good status "0" and zero likes, then is appended as the
            // last row with an insert notification.
            commentDataBean.setUser_good_status("0");
            commentDataBean.setGood_count(0);
            commentDataBean.setContent(data.content);
            List<UniversalDataBean> dataList = listeningBookAdapter.getData();
            dataList.add(commentDataBean);
            listeningBookAdapter.notifyItemInserted(dataList.size() - 1);
        }

        listeningBookAdapter.setCommentCount(1);
        // Scrolls to the last row so the appended comment comes into view.
        recyclerView.smoothScrollToPosition(listeningBookAdapter.getData().size() - 1);
        ToastUtils.showShort("评论发表成功");
    }

    @Override
    public void publishCommentFailed() {
        ToastUtils.showShort("评论发表失败");
    }

    /**
     * Each collect callback sets isCollect and the icon together: a failed collect shows the
     * uncollected icon, a failed cancel puts the collected icon back.
     */
    @Override
    public void collectSuccess() {
        isCollect = true;
        collect.setImageResource(R.drawable.ic_novel_intro_collect_success);

        ToastUtils.showShort("收藏成功");
    }

    @Override
    public void collectFailed() {
        isCollect = false;
        collect.setImageResource(R.drawable.ic_novel_intro_comment_like_no);

        ToastUtils.showShort("收藏失败");
    }

    @Override
    public void collectCancelSuccess() {
        isCollect = false;
        collect.setImageResource(R.drawable.ic_novel_intro_comment_like_no);

        ToastUtils.showShort("已取消收藏");
    }

    @Override
    public void collectCancelFailed() {
        isCollect = true;
        collect.setImageResource(R.drawable.ic_novel_intro_collect_success);

        ToastUtils.showShort("取消收藏失败");
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_listeningbookdetails_layout;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void presenterInject() {
        AppHelper.buildActivityComponent().inject(this);
    }

    /**
     * Sets up the page in order: views and listeners, receiver registration, intent extras, the
     * four placeholder rows, then the adapter and the first chapter request; the rows must exist
     * before the adapter is built because later callbacks index into them.
     */
    @Override
    protected void process(Bundle savedInstanceState) {

        listenDownView.setVisibility(View.VISIBLE);
        listenDownProgress.setVisibility(View.GONE);
        // Posted so it runs after layout, when getHeight is known; a 48 px tall label gets a 32 x
        // 32 px left drawable, since 48 * 2 / 3 = 32.
        textView.post(new Runnable() {
            @Override
            public void run() {
                textView.getCompoundDrawables()[0].setBounds(0, 0, textView.getHeight() * 2 / 3, textView.getHeight() * 2 / 3);

                ViewGroup.LayoutParams layoutParams = collect.getLayoutParams();
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_10);
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_7);
                collect.setLayoutParams(layoutParams);

                collect.setImageResource(R.drawable.ic_novel_intro_comment_like_no);
            }
        });

        //判断是否登录
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            doComment.setFocusable(true);
            doComment.setFocusableInTouchMode(true);
        }

        // The collect icon is hidden here although its click listener is set just below.
        collect.setVisibility(View.GONE);
        share.setVisibility(View.VISIBLE);

        backImg.setOnClickListener(this);
        doComment.setOnClickListener(this);
        listenDownView.setOnClickListener(this);
        collect.setOnClickListener(this);
        share.setOnClickListener(this);
        doComment.setOnEditorActionListener(this);

        //注册广播
        audioBroadcastReceiver = new AudioBroadcastReceiver();
        IntentFilter filter = new IntentFilter("audio_event");
        registerReceiver(audioBroadcastReceiver, filter);

        ListeningBookFirstItemData listeningBookFirstItemData = new ListeningBookFirstItemData();
        FirstChapter firstChapter = new FirstChapter();
        RecommendedBookItemData recommendedBookItemData = new RecommendedBookItemData();
        CommentTitleBean commentTitleBean = new CommentTitleBean();
        CommentDataBean commentDataBean = new CommentDataBean();
        // The intent must carry extras with these keys, because getExtras() is dereferenced
        // directly.
        book_id = getIntent().getExtras().getString("book_id");
        old_book_id = getIntent().getExtras().getString("old_book_id");
        back_to = getIntent().getExtras().getBoolean("back_to");
        // A fresh entry sets this book's entry in MediaPlayerManager's indexMap to -1; a return
        // with back_to true keeps the stored index.
        if (!back_to) {
            //初次进来时
            MediaPlayerManager.getInstance().indexMap.put(book_id, -1);
        }

        // Bundle.getInt yields 0 when "index" is absent.
        int lastPosition = getIntent().getExtras().getInt("index");


        // Insertion order defines positions 0 to 3 that getListeningBookDetailsDataSuccess relies
        // on.
        universalDataBeanList.add(listeningBookFirstItemData);
        universalDataBeanList.add(recommendedBookItemData);
        universalDataBeanList.add(commentTitleBean);
        universalDataBeanList.add(commentDataBean);

        listeningBookAdapter = new ListeningBookAdapter(universalDataBeanList, presenter, book_id,
                old_book_id, back_to, lastPosition);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(listeningBookAdapter);
        presenter.getAllChapterData(book_id);

    }

    /**
     * Handles a chapter chosen for this book; if no service exists yet, or the service holds
     * another book, the adapter starts over with firstPlaying, otherwise the service gets the
     * adapter's list, moves to checkPosition and plays audioUrl while the adapter updates its
     * current number and checkPNStatus. The shown book name is updated in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(DialogChapterEvent event) {
        // Events for any other book are ignored.
        if (!book_id.equals(event.getBook_id())) {
            return;
        }

        int checkPosition = event.getCheckPosition();
        String audioUrl = event.getAudioUrl();
        String bookName = event.getBookName();
        IService service = listeningBookAdapter.getService();
        if (service != null) {
            if (!book_id.equals(service.getBookId())) {//更换专辑的时候
                listeningBookAdapter.firstPlaying(listeningBookAdapter.getFirstHelper(), listeningBookAdapter.getUniversalDataBean());
            } else {
                service.setAudioResourceList(listeningBookAdapter.getDataList());

                service.setCurrentPosition(checkPosition);

                service.fullPlay(audioUrl);

                listeningBookAdapter.setCurrentNumber(checkPosition);
                listeningBookAdapter.checkPNStatus(checkPosition);
            }
        } else { //service还未开启的时候
            listeningBookAdapter.firstPlaying(listeningBookAdapter.getFirstHelper(), listeningBookAdapter.getUniversalDataBean());
        }

        listeningBookAdapter.changeBookName(bookName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCommentCount(CommentEvent event) {
        Log.i("coment", "coment");
        if (event != null) {
            textView.setText(event.commentCount + "");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEditTextCanFocus(EditTextFocusEvent event) {
        doComment.setFocusable(true);
        doComment.setFocusableInTouchMode(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listenDownloadProgress(ListenDownloadProgressEvent listenDownloadProgressEvent) {
        if (listenDownloadProgressEvent.getListenBook().getBook_id().equals(book_id)) {
            listenDownView.setVisibility(View.GONE);
            listenDownProgress.setVisibility(View.VISIBLE);
            listenDownProgress.setProgress(listenDownloadProgressEvent.getProgress());

            if (listeningBookAdapter != null) {
                listeningBookAdapter.downloadState();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listenDownloadFinish(ListenDownloadFinishEvent listenDownloadFinishEvent) {
        if (listenDownloadFinishEvent.getListenBook().getBook_id().equals(book_id)) {
            listenDownView.setVisibility(View.VISIBLE);
            listenDownProgress.setVisibility(View.GONE);
        }
    }


    /**
     * Releases what process and the details callback set up, before super.onDestroy: the adapter's
     * service binding, this book's play index (back to -1) and the broadcast receiver.
     */
    @Override
    protected void onDestroy() {
        if (listeningBookAdapter != null) {
            listeningBookAdapter.unBindService();
        }

        MediaPlayerManager.getInstance().indexMap.put(book_id, -1);
        //注销广播
        unregisterReceiver(audioBroadcastReceiver);

        super.onDestroy();
    }

    /**
     * Listens for "audio_event" broadcasts; when the book_ID extra equals this page's book_id it
     * pauses playback and then records the playing position through the adapter.
     */
    public class AudioBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                String book_ID = intent.getExtras().getString("book_ID");
                if (listeningBookAdapter != null) {
                    if (book_ID.equals(book_id)) {
                        listeningBookAdapter.pausePlay();
                        listeningBookAdapter.recordPlayingPosition();
                    }
                }
            }
        }

    }

    /**
     * A tap on the comment box only opens the login screen when no token is stored; the download
     * icon hands the decision to presenter.downloadPage.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.do_comment:
                //判断是否登录
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Intent intent = new Intent(ListeningBookDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.listen_download_view:
                presenter.downloadPage(book_id);
                break;
            default:
                break;
        }

    }

    /**
     * Opens the download screen for the current book; it reads listeningBookData, so it needs a
     * prior details payload.
     */
    @Override
    public void downloadBook() {
        ListenBookDownActivity.startAction(this, listeningBookData.getTingshuId(), listeningBookData.getTingshuName(), listeningBookData.getTingshuAuthor(), listeningBookData.getTingshuImage(), listeningBookData.getCount());

    }

    /**
     * Only the IME send action is handled; a blank comment after trimming shows a toast and
     * returns false so the action is not consumed, otherwise the keyboard is hidden, token, book
     * id, type_id "2" and trimmed content are sent to the presenter, and true is returned.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (TextUtils.isEmpty(doComment.getText().toString().trim())) {
                ToastUtils.showShort("评论不能为空");
                return false;
            }
            InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm != null) {
                imm.hideSoftInputFromWindow(doComment.getWindowToken(), 0);
            }
            parameterMap.put("token", SPUtils.getInstance().getString("token"));
            parameterMap.put("data_id", String.valueOf(book_id));
            parameterMap.put("type_id", "2");
            parameterMap.put("content", doComment.getText().toString().trim());

            presenter.publishComment(parameterMap);

            flag = true;
        }
        return flag;
    }

}
