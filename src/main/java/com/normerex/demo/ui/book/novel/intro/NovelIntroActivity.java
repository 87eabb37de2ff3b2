/*
 * Hosts the novel intro screen by binding the view model's title, novel and network-state models
 * to the layout, then handing the book id from the launching intent to the view model, which does
 * all loading and click handling. It gives the view model the cover and content image views
 * through NovelIntroCallback. It reloads data whenever a CommentEvent is delivered, and forwards
 * onRestart and onResume to the view model.
 */
package com.normerex.demo.ui.book.novel.intro;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityBookNovelIntroBinding;
import com.normerex.demo.event.CommentEvent;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NovelIntroActivity extends MvmActivity<ActivityBookNovelIntroBinding, NovelIntroViewModel> implements NovelIntroCallback {

    /**
     * Intent extra key for the book id; the view model's recommendation click uses the same
     * literal "book_id" when it opens another intro screen.
     */
    public static final String BOOK_ID = "book_id";

    @Override
    protected int layoutID() {
        return R.layout.activity_book_novel_intro;
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // Models are bound before initialize runs, so the layout already observes them when the
        // view model fills them in.
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setNovelModel(mViewModel.getModel());
        mBinding.setHttpModel(mViewModel.getHttpModel());

        String bookId;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(BOOK_ID)) {
            bookId = intent.getStringExtra(BOOK_ID);
        } else {
            // A missing extra becomes "-1", the sentinel for no book.
            bookId = "-1";
        }

        // Only a real id initializes the view model; the sentinel shows an error toast and closes
        // the screen, so no request is ever made with "-1".
        if (!bookId.equals("-1")) {
            mViewModel.initialize(bookId);
        } else {
            ToastUtils.show("发生错误.");
            finish();
        }
    }

    @Override
    public ImageView bookCover() {
        return mBinding.ivBookCover;
    }

    @Override
    public ImageView bookContent() {
        return mBinding.ivBookContent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookShelfEditModeChange(CommentEvent event) {
        // Any non-null CommentEvent triggers a full reload of the intro data, which also refreshes
        // the comment row.
        if (null != event) {
            mViewModel.getData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        mViewModel.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-checked on every resume so the VIP entry reflects a login or VIP change made on
        // another screen.
        mViewModel.vipShow();
    }

}
