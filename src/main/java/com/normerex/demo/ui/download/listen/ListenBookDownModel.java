/*
 * Holds the state that the batch-download layout binds to: the chapter adapter, click handlers for
 * select-all, download and range selection, and observable texts and flags. The view model fills
 * all of these in during initialize. The observable fields push later changes to the view, while
 * the adapter and listeners are plain fields with getters and setters.
 */
package com.normerex.demo.ui.download.listen;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class ListenBookDownModel extends MvmModel {

    // 列表数据
    private RecyclerView.Adapter mainAdapter;
    // 全选
    private View.OnClickListener checkListener;
    // 下载
    private View.OnClickListener downloadListener;
    // 选集范围
    private View.OnClickListener selectedRangeListener;

    /**
     * Set once in initialize; for 12 chapters the text is "共12集".
     */
    public final ObservableField<String> totalChapter = new ObservableField<>(); // 总章节数
    /**
     * Starts as the "all" label and is rewritten whenever a range is picked.
     */
    public final ObservableField<String> selectedRange = new ObservableField<>(); // 选集范围
    /**
     * Flipped by each select-all click and reset to false after a download request.
     */
    public final ObservableBoolean checkAllState = new ObservableBoolean(); // 全选按钮
    public final ObservableBoolean downloadState = new ObservableBoolean(); // 下载按钮状态


    /**
     * All values come from the view model, so the constructor has nothing to set.
     */
    @Inject
    public ListenBookDownModel() {

    }

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public View.OnClickListener getCheckListener() {
        return checkListener;
    }

    public void setCheckListener(View.OnClickListener checkListener) {
        this.checkListener = checkListener;
    }

    public View.OnClickListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(View.OnClickListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public View.OnClickListener getSelectedRangeListener() {
        return selectedRangeListener;
    }

    public void setSelectedRangeListener(View.OnClickListener selectedRangeListener) {
        this.selectedRangeListener = selectedRangeListener;
    }
}
