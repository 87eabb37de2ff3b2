/*
 * Holds the state that the download screen's layout binds to. The observable fields hold the
 * chapter-count label, the chosen-range label, the select-all flag and a download flag, and the
 * binding follows their changes. The adapter and the three click handlers are plain fields that
 * the view model fills in during initialize, and their setters raise no change notification
 * themselves.
 */
package com.normerex.demo.ui.download.novel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class BookNovelDownModel extends MvmModel {

    public final ObservableField<String> totalChapter = new ObservableField<>();
    public final ObservableField<String> selectedRange = new ObservableField<>();
    /**
     * Flipped by the view model's checkAll and reset to false whenever download is tapped.
     */
    public final ObservableBoolean checkAllState = new ObservableBoolean();
    public final ObservableBoolean downloadState = new ObservableBoolean();

    private RecyclerView.Adapter mainAdapter;
    private View.OnClickListener checkListener;
    private View.OnClickListener downloadListener;
    private View.OnClickListener selectedRangeListener;

    @Inject
    public BookNovelDownModel() {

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
