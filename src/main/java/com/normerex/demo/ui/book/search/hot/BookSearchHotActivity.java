/*
 * Hosts the hot-search screen. After injection it binds the view model's model into the layout and
 * starts the view model, which drives the rest of the screen. It finishes itself when the view
 * model asks to go back. On a BookSearchEvent it reloads the search history list on the main
 * thread.
 */
package com.normerex.demo.ui.book.search.hot;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityBookSearchHotBinding;
import com.normerex.demo.event.BookSearchEvent;
import com.normerex.demo.library.base.mvm2.MvmActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookSearchHotActivity extends MvmActivity<ActivityBookSearchHotBinding, BookSearchHotViewModel> implements BookSearchHotCallback {

    @Override
    protected int layoutID() {
        return R.layout.activity_book_search_hot;
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The model is bound first. initialize then fills it with listeners and adapters and
        // starts loading.
        mBinding.setHotModel(mViewModel.getModel());

        mViewModel.initialize();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToBookMall(BookSearchEvent event) {
        // The event's contents are not read. Any non-null event just refreshes the history from
        // storage.
        if (event != null) {
            mViewModel.updateHotHistoryData();
        }
    }
}
