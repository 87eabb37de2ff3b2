/*
 * Drives the download list for one book. initialize sets up the title bar and adapter, wires the
 * check-all and delete listeners into the model, and loads the book's chapters from the database.
 * The right title text toggles edit mode, which shows the check icons and lets item clicks toggle
 * checks. initialize must run before any handler fires, since each of them uses mainAdapter.
 */
package com.normerex.demo.ui.downloadmanager.cartoon;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;
import com.normerex.demo.library.db.helper.CartoonWordItemDataBeanHelper;
import com.normerex.demo.ui.downloadmanager.cartoon.adapter.DownloadManagerCartoonDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadManagerCartoonDetailsViewModel extends MvmViewModel<DownloadManagerCartoonDetailsListener, DownloadManagerCartoonDetailsModel> {

    private boolean isEditMode = false;
    private DownloadManagerCartoonDetailsAdapter mainAdapter;

    @Inject
    public DownloadManagerCartoonDetailsViewModel() {
    }

    public void initialize(String bookId) {
        mTitleModel.titleText.set("下载管理");
        mTitleModel.rightTextVisible.set(true);
        mTitleModel.rightText.set("编辑");
        mTitleModel.setRightTextListener(view -> onRightTextClick());
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.white));
        // The adapter starts on mainItems, an empty list, and keeps it unless requestData finds
        // rows.
        mainAdapter = new DownloadManagerCartoonDetailsAdapter(bookId, mainItems);
        mainAdapter.setOnItemClickListener(itemClickListener);
        mModel.setMainAdapter(mainAdapter);
        mModel.setCheckListener(view -> checkAll());
        mModel.setDeleteListener(view -> deleteDownloadTask());
        requestData(bookId);
    }

    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> mainAdapter.onClickChecked(position);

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

    private List<CartoonWordItemDataBean> mainItems = new ArrayList<>();

    /**
     * A null or empty result leaves the adapter on its empty list. Either way, every row's check
     * is cleared afterwards, so the screen opens with nothing selected.
     */
    private void requestData(String bookId) {
        List<CartoonWordItemDataBean> items = CartoonWordItemDataBeanHelper.getDataByBookId(bookId);
        if (items != null && items.size() > 0) {
            mainAdapter.setNewData(items);
        }
        mainAdapter.onCheckAll(false);
    }

    private void checkAll(){
        // Flips the shared flag first and then pushes the new value to every row. For example,
        // false becomes true and all rows get checked.
        mModel.checkAllState.set(!mModel.checkAllState.get());
        mainAdapter.onCheckAll(mModel.checkAllState.get());
    }

    private void deleteDownloadTask(){
        mainAdapter.deleteItems();
        // Deleted rows stay in the list; only the check-all flag is reset here.
        mModel.checkAllState.set(false);
    }
}
