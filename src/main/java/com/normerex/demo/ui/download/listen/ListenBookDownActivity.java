/*
 * Hosts the batch-download screen for a listening book. startAction packs the book's id, name,
 * author, cover and chapter count into the intent, and process reads them back and hands them to
 * the view model. The layout is bound to the view model's title model and download model before
 * initialize runs. The activity also exposes its range label so the view model can anchor a popup
 * to it.
 */
package com.normerex.demo.ui.download.listen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityListenBookDownBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;

public class ListenBookDownActivity extends MvmActivity<ActivityListenBookDownBinding, ListenBookDownViewModel> implements ListenBookDownListener {
    @Override
    public TextView getSelectedRange() {
        return mBinding.tvSelectedRange;
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_listen_book_down;
    }

    @Override
    protected void injectDagger() {
        // Injection fills in mViewModel, which process relies on.
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle bundle) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setDownModel(mViewModel.getModel());
        String bookId = getIntent().getStringExtra("book_id");
        // A missing chapter count defaults to 0, which gives a popup with only the "all" entry.
        int totalChapter = getIntent().getIntExtra("total_chapter", 0);
        String mName = getIntent().getStringExtra("name");
        String mCover = getIntent().getStringExtra("cover");
        String mAuthor = getIntent().getStringExtra("author");

        mViewModel.initialize(bookId, totalChapter, mName, mAuthor, mCover);
    }

    /**
     * The extra keys must match the ones that process reads back.
     */
    public static void startAction(Activity activity, String bookId, String name, String author, String cover, int totalChapter) {
        Intent intent = new Intent(activity, ListenBookDownActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("total_chapter", totalChapter);
        intent.putExtra("name", name);
        intent.putExtra("cover", cover);
        intent.putExtra("author", author);
        activity.startActivity(intent);
    }
}
