/*
 * Hosts the cartoon reader screen. It checks the launch extras and passes the book id, the
 * WORD_ITEM int and the free-trial flag to the view model. It builds four views (page, top menu,
 * bottom menu, catalog) from data-binding layouts that are bound to that view model's models. The
 * page and catalog lists are kept and exposed through the CartoonReaderListener getters. Download
 * progress and finish events, orientation changes and pauses are all forwarded to the view model.
 */
package com.normerex.demo.ui.book.cartoon.reader;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.LayoutReaderCartoonCatalogViewBinding;
import com.normerex.demo.databinding.LayoutReaderCartoonMenuBottomViewBinding;
import com.normerex.demo.databinding.LayoutReaderCartoonMenuTopViewBinding;
import com.normerex.demo.databinding.LayoutReaderCartoonViewBinding;
import com.normerex.demo.event.CartoonDownloadFinishEvent;
import com.normerex.demo.event.CartoonDownloadProgressEvent;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.ui.book.cartoon.base.ReaderActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartoonReaderActivity extends ReaderActivity<CartoonReaderViewModel> implements CartoonReaderListener {
    /**
     * Keys for the launch extras. process reads BOOK_ID, WORD_ITEM and IS_FREE_TRY_READ and
     * requires all three to be present.
     */
    public static final String BOOK_ID = "book_id";
    public static final String WORD_ITEM = "word_item";
    public static final String ALL_WORD = "all_word";
    public static final String IS_FREE_TRY_READ = "isFreeTryRead";
    /**
     * Captured when readerView and catalogView inflate their layouts. They stay null until those
     * methods run, so the listener getters return null before then.
     */
    private RecyclerView mRecyclerView, mCatalogRecyclerView;

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    /**
     * Runs after the base setup. The defaults act as sentinels, so a missing or invalid extra
     * closes the screen before the view model is initialized.
     */
    @Override
    protected void process(Bundle intentExtras) {
        super.process(intentExtras);
        String bookId = "-1";
        int wordItem = -1;
        boolean isFreeTryRead = true;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // All three keys must be present or none are read. For example, extras with BOOK_ID
            // "42" and WORD_ITEM 3 but no IS_FREE_TRY_READ leave bookId at "-1", so the screen
            // closes.
            if (extras != null && extras.containsKey(BOOK_ID) && extras.containsKey(WORD_ITEM) && extras.containsKey(IS_FREE_TRY_READ)) {
                bookId = extras.getString(BOOK_ID, "-1");
                wordItem = extras.getInt(WORD_ITEM, -1);
                isFreeTryRead = extras.getBoolean(IS_FREE_TRY_READ, true);
            }
        }
        // A book id of "-1" or a WORD_ITEM of -1 fails even when the keys exist, while the flag
        // alone never stops the launch. The return keeps initialize from running on a finishing
        // activity.
        if (bookId.equals("-1") || wordItem == -1) {
            ToastUtils.show("发生错误.");
            finish();
            return;
        }
        mViewModel.initialize(bookId, wordItem, isFreeTryRead);
    }

    /**
     * Every orientation, including undefined, falls through to the same call, so any configuration
     * change delivered here reaches setMenuBottomView.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
            case Configuration.ORIENTATION_LANDSCAPE:
            default:
                mViewModel.setMenuBottomView();
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread whatever thread posted the event. The progress
     * event's book id comes from its chapter info, while the finish event carries the id directly
     * along with its state flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadCartoon(CartoonDownloadProgressEvent event) {
        if (event != null) {
            mViewModel.downloadProgress(event.getChapterInfo().getBookId(), event.getProgress());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadCartoonFinish(CartoonDownloadFinishEvent event) {
        if (event != null) {
            mViewModel.downloadFinish(event.getBookId(), event.isState());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Inflated with no parent and not attached, which leaves placement to the caller. The binding
     * gets both the base reader model and the cartoon model, and the list view is saved for
     * getRecyclerView.
     */
    @Override
    public View readerView() {
        LayoutReaderCartoonViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_reader_cartoon_view, null, false);
        mRecyclerView = binding.recyclerView;
        binding.setReaderModel(mViewModel.getModel());
        binding.setCartoonModel(mViewModel.getReaderModel());
        return binding.getRoot();
    }

    /**
     * The menu layouts bind only the cartoon model, and no view references are kept for them.
     */
    @Override
    public View menuTopView() {
        LayoutReaderCartoonMenuTopViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_reader_cartoon_menu_top_view, null, false);
        binding.setCartoonModel(mViewModel.getReaderModel());
        return binding.getRoot();
    }

    @Override
    public View menuBottomView() {
        LayoutReaderCartoonMenuBottomViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_reader_cartoon_menu_bottom_view, null, false);
        binding.setCartoonModel(mViewModel.getReaderModel());
        return binding.getRoot();
    }

    /**
     * Saves the catalog list for getCatalogRecycler. Each call inflates a fresh layout and
     * replaces the saved reference.
     */
    @Override
    public View catalogView() {
        LayoutReaderCartoonCatalogViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_reader_cartoon_catalog_view, null, false);
        mCatalogRecyclerView = binding.recyclerView;
        binding.setCartoonModel(mViewModel.getReaderModel());
        return binding.getRoot();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public RecyclerView getCatalogRecycler() {
        return mCatalogRecyclerView;
    }

    /**
     * Forwards the pause after the framework's own handling. The null check skips it when no view
     * model has been injected.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mViewModel != null) {
            mViewModel.onPause();
        }
    }
}
