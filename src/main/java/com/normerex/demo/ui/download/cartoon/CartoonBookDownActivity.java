/*
 * Screen for batch-downloading cartoon chapters. startAction packs the book id, name, author,
 * cover and chapter count into Intent extras, and process reads them back under the same keys.
 * process then binds the view model's title and download models to the layout and hands the values
 * to the view model. The activity also acts as the view model's listener by exposing the range
 * TextView that anchors the range popup.
 */
package com.normerex.demo.ui.download.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityCartoonBookDownBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;

public class CartoonBookDownActivity extends MvmActivity<ActivityCartoonBookDownBinding,
        CartoonBookDownViewModel> implements CartoonBookDownListener {

    public static void startAction(Activity activity, String book_id,
                                   String name, String author, String cover,
                                   int total_chapter) {
        // The extra keys here must match the ones read in process, or the view model starts with
        // null values.
        Intent intent = new Intent(activity, CartoonBookDownActivity.class);
        intent.putExtra("book_id", book_id);
        intent.putExtra("total_chapter", total_chapter);
        intent.putExtra("name", name);
        intent.putExtra("cover", cover);
        intent.putExtra("author", author);
        activity.startActivity(intent);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_cartoon_book_down;
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The bindings are set before initialize, so the layout observes the same model objects
        // that the view model then fills.
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setDownModel(mViewModel.getModel());

        String book_id = getIntent().getStringExtra("book_id");
        // A missing chapter count defaults to 0, which leaves only the "全部" entry in the range
        // popup.
        int total_chapter = getIntent().getIntExtra("total_chapter", 0);
        String name = getIntent().getStringExtra("name");
        String cover = getIntent().getStringExtra("cover");
        String author = getIntent().getStringExtra("author");

        mViewModel.initialize(book_id, total_chapter, name, author, cover);
    }

    @Override
    public TextView getSelectedRange() {
        return mBinding.tvSelectedRange;
    }
}
