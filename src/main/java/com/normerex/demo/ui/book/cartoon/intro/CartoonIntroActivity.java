/*
 * Shows a cartoon book's intro screen. It binds the view model's title, intro, comment, menu and
 * HTTP models to the layout, then starts loading for the book id passed in the launch Intent. A
 * missing id closes the screen with a toast. A CommentEvent on the main thread triggers a reload.
 * The view model can ask for a header view, which shares the same intro and comment models.
 */
package com.normerex.demo.ui.book.cartoon.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityBookCartoonIntroBinding;
import com.normerex.demo.databinding.LayoutBookIntroCartoonHeaderBinding;
import com.normerex.demo.event.CommentEvent;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书籍-简介页面
 */
public class CartoonIntroActivity extends MvmActivity<ActivityBookCartoonIntroBinding, CartoonIntroViewModel> implements CartoonIntroCallBack {

    /**
     * Intent extra key the caller must fill with the book id as a String.
     */
    public static final String BOOK_ID = "book_id";

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setIntroModel(mViewModel.getModel());
        mBinding.setCommentModel(mViewModel.commentModel);
        mBinding.setMenuModel(mViewModel.menuModel);
        mBinding.setHttpModel(mViewModel.getHttpModel());

        Intent intent = getIntent();
        // "-1" marks a missing id; it stays when there are no extras or when the key is absent.
        String bookId = "-1";
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey(BOOK_ID)) {
            Bundle bundle = intent.getExtras();
            bookId = bundle.getString(BOOK_ID);
        }

        // Only a present id reaches initialize(); otherwise the activity shows an error toast and
        // closes itself.
        if (!bookId.equals("-1")) {
            mViewModel.initialize(bookId);
        } else {
            ToastUtils.show("发生错误.");
            finish();
        }
    }



    /**
     * Any non-null CommentEvent reloads the page data; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookShelfEditModeChange(CommentEvent event) {
        if (event != null) {
            mViewModel.requestData();
        }
    }


    @Override
    protected int layoutID() {
        return R.layout.activity_book_cartoon_intro;
    }

    /**
     * Each call inflates a new header that is not attached to a parent, so the caller must add it
     * to a container. It binds the same intro and comment models as the page, so both update
     * together.
     */
    @Override
    public View headerView() {
        LayoutBookIntroCartoonHeaderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_book_intro_cartoon_header, null, false);
        binding.setIntroModel(mViewModel.getModel());
        binding.setCommentModel(mViewModel.commentModel);

        return binding.getRoot();
    }
}
