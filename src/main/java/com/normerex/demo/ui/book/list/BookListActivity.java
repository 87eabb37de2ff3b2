/*
 * Screen for book lists: it builds its view model, hands the title model and the list model to the
 * layout binding, then asks the view model to fill the title and the list.
 */
package com.normerex.demo.ui.book.list;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.databinding.ActivityBookListBinding;
import com.normerex.demo.library.base.mvm.MvmActivity;

public class BookListActivity extends MvmActivity<ActivityBookListBinding, BookListViewModel>{

    @Override
    protected BookListViewModel getViewModel() {
        return new BookListViewModel(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setBookListModel(mViewModel.getModel());
        // Runs after both bindings are set, so the models the layout holds are the same ones
        // initialize fills.
        mViewModel.initialize();
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_book_list;
    }
}
