/*
 * Drives the download details screen for one book. initialize configures the title bar, builds the
 * list adapter over the chapters stored for the book, and wires the model's select-all and delete
 * listeners before loading the data. Title-bar taps toggle edit mode, which flips the right-hand
 * label, the model's isEdit flag and the adapter's checkbox visibility together, so all three stay
 * in step.
 */
package com.normerex.demo.ui.downloadmanager.listen;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.ui.downloadmanager.listen.adapter.DownloadManagerListenDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadManagerListenDetailsViewModel extends MvmViewModel<DownloadManagerListenDetailsListener, DownloadManagerListenDetailsModel> {

    private boolean isEditMode = false;
    private DownloadManagerListenDetailsAdapter mainAdapter;
    /**
     * Reads mainAdapter only when a row is tapped, so it works once initialize has assigned the
     * adapter.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> mainAdapter.onClickChecked(position);
    private List<ListeningBookChapterBean> mainItems = new ArrayList<>();

    @Inject
    public DownloadManagerListenDetailsViewModel() {
    }

    /**
     * 初始化
     *
     * @param bookId id
     */
    public void initialize(String bookId) {
        mTitleModel.titleText.set("下载管理");
        mTitleModel.rightTextVisible.set(true);
        mTitleModel.rightText.set("编辑");
        mTitleModel.setRightTextListener(view -> onRightTextClick());
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.white));
        mainAdapter = new DownloadManagerListenDetailsAdapter(bookId, mainItems);
        mainAdapter.setOnItemClickListener(itemClickListener);
        mModel.setMainAdapter(mainAdapter);
        mModel.setCheckListener(view -> checkAll());
        mModel.setDeleteListener(view -> deleteDownloadTask());
        requestData(bookId);
    }

    private void onRightTextClick() {
        isEditMode = !isEditMode;
        if (isEditMode) mTitleModel.rightText.set("完成");
        else mTitleModel.rightText.set("编辑");
        mModel.isEdit.set(isEditMode);
        mainAdapter.setShowCheckBox(isEditMode);
    }

    private void requestData(String bookId) {
        List<ListeningBookChapterBean> downDataList = ListeningBookChapterBeanHelper.getDataByBookId(bookId);
        // A null or empty query result leaves the adapter on the initial empty mainItems list.
        if (downDataList != null && downDataList.size() > 0) {
            mainAdapter.setNewData(downDataList);
        }
        // Clears any checked flags the loaded beans carry, so the screen opens with nothing
        // selected.
        mainAdapter.onCheckAll(false);
    }

    /**
     * 全选
     */
    private void checkAll() {
        // Toggles the shared state and applies it to every row: false becomes true and checks all
        // rows, and a second tap unchecks them.
        mModel.checkAllState.set(!mModel.checkAllState.get());
        mainAdapter.onCheckAll(mModel.checkAllState.get());
    }

    /**
     * 删除缓存的文件
     */
    private void deleteDownloadTask() {
        mainAdapter.deleteItems();
        // Resets select-all so that the next select-all tap checks the rows again rather than
        // unchecking them.
        mModel.checkAllState.set(false);
    }

}
