/*
 * Screen listing all chapters of one cartoon book. It injects its view model through the activity
 * component and binds the view model's title and list models into the layout. It then reads the
 * book id from the launching intent. A usable id starts loading in the view model, while an absent
 * id or the value "-1" shows an error toast and closes the screen.
 */
package com.normerex.demo.ui.book.cartoon.word;

import android.content.Intent;
import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityBookCartoonAllWordBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.util.ToastUtils;

public class CartoonAllWordActivity extends MvmActivity<ActivityBookCartoonAllWordBinding, CartoonAllWordViewModel> implements CartoonAllWordCallback {

    /**
     * Extra key read here; the view model also writes it when opening the reader.
     */
    public static final String BOOK_ID = "book_id";

    @Override
    protected int layoutID() {
        return R.layout.activity_book_cartoon_all_word;
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setWordModel(mViewModel.getModel());
        // "-1" marks a missing id, so a caller that passes "-1" explicitly is treated the same as
        // one that passes nothing.
        String book_id = "-1";

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            if (intent.getExtras().containsKey(BOOK_ID)) {
                book_id = intent.getExtras().getString(BOOK_ID, "-1");
            }
        }

        if (!book_id.equals("-1")) {
            mViewModel.initialize(book_id);
        } else {
            ToastUtils.show("发生错误.");
            finish();
        }
    }
}
