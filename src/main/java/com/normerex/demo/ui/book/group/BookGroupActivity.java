/*
 * Screen for one book group. process binds the view model's BookGroupModel to the layout, creates
 * a BookOpenManager, reads the group id from the intent and passes it to initialize, which has to
 * run before any click or download event reaches the view model. Download progress and finish
 * events arrive on the main thread through EventBus and are forwarded to the view model, which
 * matches them to rows. openBook is the view-side hook the view model calls for reader books that
 * have a cover view.
 */
package com.normerex.demo.ui.book.group;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.helper.BookDownloadHelper;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityBookGroupBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.reader.app.activity.ReadActivity;
import com.normerex.demo.reader.event.BookDownloadFinishEvent;
import com.normerex.demo.reader.event.BookDownloadProgressEvent;
import com.normerex.demo.reader.util.BookOpenManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：书籍分组
 */
public class BookGroupActivity extends MvmActivity<ActivityBookGroupBinding, BookGroupViewModel> implements BookGroupListener {

    /**
     * Intent extra key for the group id; when the extra is missing the id is 0, and initialize
     * then queries books for group 0.
     */
    public static final String GROUP_ID = "group_id";

    private BookOpenManager bookOpenManager;

    @Override
    protected int layoutID() {
        return R.layout.activity_book_group;
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent()
                .inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setGroupModel(mViewModel.getModel());
        bookOpenManager = new BookOpenManager();
        long groupId = getIntent().getLongExtra(GROUP_ID, 0L);
        mViewModel.initialize(groupId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadBookProgress(BookDownloadProgressEvent event) {
        if (event != null) {
            mViewModel.downloadBookProgress(event.getBookInfo(), event.getProgress());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadBookFinish(BookDownloadFinishEvent event) {
        if (event != null) {
            mViewModel.downloadBookFinish(event.getBookInfo(), event.isDownloadState());
        }
    }

    @Override
    public void openBook(BookInfo bookInfo, ImageView clickView) {
        // The lambda runs only when BookOpenManager invokes it, and it starts ReadActivity with
        // the same extra key the view model uses when no cover view is available.
        bookOpenManager.openBook(this, clickView, mBinding.ivBookCover, mBinding.ivBookContent, () -> {
            Intent intent = new Intent(this, ReadActivity.class);
            intent.putExtra("extra_book_info", bookInfo);
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared download flag that the view model's onCheckClick reads to refuse
        // select-all.
        BookDownloadHelper.getInstance().setDownload(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        bookOpenManager.onRestart();
    }
}
