/*
 * Drives the download-details screen for one book. initialize sets up the title bar, builds the
 * chapter adapter over an initially empty list, wires the select-all and delete buttons on the
 * model, then loads the book's chapters from the database. Edit mode, select-all and delete then
 * act on the adapter, while the model's observable flags mirror that state for the layout.
 * initialize has to run before any click handler, since each of them uses mainAdapter.
 */
package com.normerex.demo.ui.downloadmanager.novel;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.reader.db.ChapterInfoDbHelper;
import com.normerex.demo.ui.downloadmanager.novel.adapter.DownloadManagerNovelDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadManagerNovelDetailsViewModel
        extends MvmViewModel<DownloadManagerNovelDetailsListener, DownloadManagerNovelDetailsModel> {
    private boolean isEditMode = false;
    private DownloadManagerNovelDetailsAdapter mainAdapter;
    /**
     * The lambda reads mainAdapter when a click happens, not when the field is created, so it only
     * works once initialize has assigned the adapter.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> mainAdapter.onClickChecked(position);
    private List<ChapterInfo> mainItems = new ArrayList<>();

    @Inject
    public DownloadManagerNovelDetailsViewModel() {
    }

    public void initialize(String bookId) {
        mTitleModel.titleText.set("下载管理");
        mTitleModel.rightTextVisible.set(true);
        mTitleModel.rightText.set("编辑");
        mTitleModel.setRightTextListener(view -> onRightTextClick());
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.white));
        mainAdapter = new DownloadManagerNovelDetailsAdapter(bookId, mainItems);
        mainAdapter.setOnItemClickListener(itemClickListener);
        mModel.setMainAdapter(mainAdapter);
        mModel.setCheckListener(view -> checkAll());
        mModel.setDeleteListener(view -> deleteDownloadTask());
        requestData(bookId);
    }

    private void onRightTextClick() {
        isEditMode = !isEditMode;
        if (isEditMode) {
            mTitleModel.rightText.set("完成");
        } else {
            mTitleModel.rightText.set("编辑");
        }
        mModel.isEdit.set(isEditMode);
        mainAdapter.setShowCheckBox(isEditMode);
    }

    private void requestData(String bookId) {
        List<ChapterInfo> itemList = ChapterInfoDbHelper.getDataByBookId(bookId);
        // A null or empty result leaves the adapter on the empty mainItems list. onCheckAll(false)
        // then clears any checked flags, so rows start unselected.
        if (itemList != null && itemList.size() > 0) {
            mainAdapter.setNewData(itemList);
        }
        mainAdapter.onCheckAll(false);
    }

    private void checkAll() {
        // Each tap flips the flag: the first tap checks every row, and the second clears them all.
        mModel.checkAllState.set(!mModel.checkAllState.get());
        mainAdapter.onCheckAll(mModel.checkAllState.get());
    }

    private void deleteDownloadTask() {
        mainAdapter.deleteItems();
        // Resetting the flag means the next select-all tap checks every row again.
        mModel.checkAllState.set(false);
    }
}
