/*
 * Screen for batch-downloading the chapters of a novel. startAction puts the book's id, name,
 * author, cover and chapter count into the intent under fixed keys, and process reads them back
 * under the same keys. process then binds the view model's title and download models to the layout
 * and passes the values to the view model's initialize. The activity is also the view model's
 * listener and gives it the text view that the range popup attaches to.
 */
package com.normerex.demo.ui.download.novel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityBookNovelDownloadBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;

public class BookNovelDownActivity extends MvmActivity<ActivityBookNovelDownloadBinding, BookNovelDownViewModel> implements BookNovelDownListener {

    public static void startAction(Activity activity, String bookId, String bookName, String bookAuthor, String bookCover, int totalChapter) {
        Intent intent = new Intent(activity, BookNovelDownActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("book_chapter", totalChapter);
        intent.putExtra("book_name", bookName);
        intent.putExtra("book_cover", bookCover);
        intent.putExtra("book_author", bookAuthor);
        activity.startActivity(intent);
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_book_novel_download;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setDownModel(mViewModel.getModel());
        String bookId = getIntent().getStringExtra("book_id");
        // A missing chapter count reads as 0, which leaves the range popup with only its first
        // entry.
        int chapters = getIntent().getIntExtra("book_chapter", 0);
        String name = getIntent().getStringExtra("book_name");
        String cover = getIntent().getStringExtra("book_cover");
        String author = getIntent().getStringExtra("book_author");
        mViewModel.initialize(bookId, chapters, name, author, cover);
    }

    @Override
    public TextView getSelectedRange() {
        return mBinding.tvSelectedRange;
    }

}
