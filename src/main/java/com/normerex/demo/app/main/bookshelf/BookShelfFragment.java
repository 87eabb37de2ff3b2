/*
 * Bookshelf screen fragment that hosts BookShelfViewModel and passes everything on to it.
 * initialize() injects the view model through the fragment component, then process() binds the
 * model to the layout and initializes the view model, and onResume reloads the data. EventBus
 * subscribers, all running on the main thread, turn login, token, download, edit mode and removal
 * events into view model calls. As a BookShelfCallback it opens ReadActivity and exposes the title
 * bar.
 */
package com.normerex.demo.app.main.bookshelf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.helper.CartoonDownloadHelper;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.FragmentBookShelfBinding;
import com.normerex.demo.event.BookShelfDeleteEvent;
import com.normerex.demo.event.BookShelfEditModeEvent;
import com.normerex.demo.event.BookShelfHandleEvent;
import com.normerex.demo.event.BookShelfRemoveEvent;
import com.normerex.demo.event.CartoonDownloadEvent;
import com.normerex.demo.event.LoginEvent;
import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.base.mvm2.MvmFragment;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.event.TokenEvent;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.app.activity.ReadActivity;
import com.normerex.demo.reader.event.BookAddEvent;
import com.normerex.demo.reader.event.BookDownloadEvent;
import com.normerex.demo.reader.event.BookDownloadFinishEvent;
import com.normerex.demo.reader.event.BookDownloadProgressEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookShelfFragment extends MvmFragment<FragmentBookShelfBinding,BookShelfViewModel> implements BookShelfCallback {


    @Override
    protected int layoutID() {
        return R.layout.fragment_book_shelf;
    }

    @Override
    protected void initialize() {
        // mViewModel is set only by this injection, so process() and every handler below depend on
        // it having already run.
        AppHelper.buildFragmentComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The binding gets the model first; the view model then fills in the model's listeners and
        // adapters.
        mBinding.setShelfModel(mViewModel.getModel());
        mViewModel.initialize();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment comes back to the foreground, not only when it is first
        // shown.
        mViewModel.updateData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBookList(BookAddEvent event) {
        // A book-added event triggers the same reload as onResume.
        mViewModel.updateData();
    }

    //登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginState(LoginEvent event) {
        // Each handler ignores a null event.
        if (event != null) {
            mViewModel.loginStateChange(event.isLoginState());
        }
    }

    //token失效
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenState(TokenEvent event) {
        if (event != null) {
            // An expired token is handled as a logout once the user has been told.
            ToastUtils.show("登录失效，请重新登录");
            mViewModel.loginStateChange(false);
        }
    }

    //下载小说
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadBook(BookDownloadEvent event) {
        if (event != null) {
            mViewModel.downloadBook(event.getChapterItems());
        }
    }

    //下载漫画
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadCartoon(CartoonDownloadEvent event) {
        if (event != null) {
            // Cartoon downloads skip the view model and go to CartoonDownloadHelper. The host
            // activity must be a BaseActivity, or the cast throws ClassCastException.
            CartoonDownloadHelper.getInstance().start((BaseActivity) getActivity(), event.getBookId(), event.getItems());
        }
    }


    //下载进度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadBookProgress(BookDownloadProgressEvent event) {
        if (event != null) {
            mViewModel.downloadBookProgress(event.getBookInfo(), event.getProgress());
        }
    }

    //下载完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadBookFinish(BookDownloadFinishEvent event) {
        if (event != null) {
            mViewModel.downloadBookFinish(event.getBookInfo(), event.isDownloadState());
        }
    }
    //编辑模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookShelfEditModeChange(BookShelfEditModeEvent event) {
        if (event != null) {
            mViewModel.editModeChange(event.isEditMode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookShelfBookRemove(BookShelfRemoveEvent event) {
        if (event != null) {
            // Remove and delete both take a list from their event, but each goes to its own view
            // model method.
            mViewModel.bookRemove(event.getList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookShelfBookDelete(BookShelfDeleteEvent event) {
        if (event != null) {
            mViewModel.bookDelete(event.getList());
        }
    }

    // 1 share, 2 download, 3 group, 4 remove
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookDeal(BookShelfHandleEvent event) {
        if (event != null) {
            // Any code other than 1 to 4 matches no case and is ignored.
            switch (event.getDealType()) {
                case 1:
                    mViewModel.onBookShareClick();
                    break;
                case 2:
                    mViewModel.onBookDownloadClick();
                    break;
                case 3:
                    mViewModel.onBookGroupClick();
                    break;
                case 4:
                    mViewModel.onBookRemoveClick();
                    break;
            }
        }

    }



    private boolean isTopActivity(Activity activity) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName info = manager.getRunningTasks(1).get(0).topActivity;
        String topActivity = info.getClassName();
        return topActivity.contains(activity.getLocalClassName());
    }

    @Override
    public View titleLayout() {
        return mBinding.titleLayout;
    }

    @Override
    public void readBook(BookInfo book) {
        Intent intent = new Intent(getActivity(), ReadActivity.class);
        // The book travels as an Intent extra under this key, so any code that reads it must use
        // the same string.
        intent.putExtra("extra_book_info", book);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model's own cleanup runs after the fragment's onDestroy.
        mViewModel.onDestroy();
    }
}
