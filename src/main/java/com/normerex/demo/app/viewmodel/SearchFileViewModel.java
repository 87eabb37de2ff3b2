/*
 * Scans external storage for .txt files and lets the user pick some to add as local books.
 * initialize builds the adapter over mFiles and makes a tap toggle an item's checked state.
 * searchFile finds files on an io thread and replaces mFiles on the main thread. The title's right
 * text calls addBook, which reads the checked files back from the adapter, adds each through
 * BookManager and then posts a BookAddEvent. mFiles is the one list shared by this class and the
 * adapter.
 */
package com.normerex.demo.app.viewmodel;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.app.activity.SearchFileActivity;
import com.normerex.demo.app.adapter.SearchFileAdapter;
import com.normerex.demo.app.model.SearchFileModel;
import com.normerex.demo.library.base.mvm.MvmViewModel;
import com.normerex.demo.library.bean.LocalFileBean;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.event.BookAddEvent;
import com.normerex.demo.util.BookManager;
import com.normerex.demo.util.DiskUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchFileViewModel extends MvmViewModel<SearchFileActivity, SearchFileModel> {

    private SearchFileAdapter mFilesAdapter;
    /**
     * Stays null until searchFile runs with storage available; exposed through getSearchDisposable
     * so the caller can dispose it.
     */
    private Disposable mSearchDisposable;
    private List<LocalFileBean> mFiles;

    public SearchFileViewModel(SearchFileActivity view) {
        super(view);
        mModel = new SearchFileModel();
        mFiles = new ArrayList<>();
    }

    public void initialize() {
        mTitleModel.rightTextVisible.set(true);
        mTitleModel.rightText.set("添加");
        mTitleModel.titleText.set("扫描书籍");
        mTitleModel.setRightTextListener(this::addBook);
        mFilesAdapter = new SearchFileAdapter(mFiles);
        mFilesAdapter.setOnItemClickListener(itemClickListener);
        mModel.setFilesAdapter(mFilesAdapter);
    }

    private void addBook(View view) {
        List<File> list = mFilesAdapter.getSelectedFile();
        // A null or empty selection only shows a toast, and no event is posted.
        if (list != null && list.size() > 0) {
            for (File file : list) {
                BookManager.getInstance().addLocalBook(file);
            }
            // Posted once after the whole loop, not once per file.
            EventBus.getDefault().post(new BookAddEvent());
            ToastUtils.show("书籍添加成功.");
        } else {
            ToastUtils.show("没有选中任何文件.");
        }
    }

    public void searchFile() {
        // Every path dismisses this dialog: the subscriber on success, the else branch at once
        // when storage is unavailable.
        mView.showLoadingDialog();
        if (DiskUtil.externalStorageEnable()) {
            mSearchDisposable =
                    Observable.just(DiskUtil.getExternalRootDirectory())
                            .map(root -> {
                                // Only files matching the single ".txt" suffix are collected.
                                List<File> fileList = DiskUtil.getSpecifiedFile(root, new String[]{".txt"});
                                // The results are collected in a new list here; mFiles is the
                                // adapter's backing list and is replaced on the main thread.
                                List<LocalFileBean> beans = new ArrayList<>();
                                for (File file : fileList) {
                                    LocalFileBean fileBean = new LocalFileBean();
                                    fileBean.setLocalFile(file);
                                    beans.add(fileBean);
                                }
                                return beans;
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe(result -> {
                                mView.dismissLoadingDialog();
                                // The backing list is rebuilt and the adapter is told about it on
                                // the main thread (observeOn), so each scan replaces the previous
                                // results instead of adding to them.
                                mFiles.clear();
                                mFiles.addAll(result);
                                mFilesAdapter.notifyDataSetChanged();
                            });
        } else {
            mView.dismissLoadingDialog();
        }
    }

    public Disposable getSearchDisposable() {
        // Returns null if searchFile has not yet started a scan.
        return mSearchDisposable;
    }


    private BaseQuickAdapter.OnItemClickListener itemClickListener =
            (BaseQuickAdapter adapter, View view, int position) -> {
                // The checked state lives in the adapter, which is where addBook's getSelectedFile
                // reads it from.
                mFilesAdapter.setCheckedItem(position);
            };

}
