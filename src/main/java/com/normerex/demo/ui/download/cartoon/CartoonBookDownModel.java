/*
 * Holds the state that the download layout binds to: observable strings for the chapter total and
 * the selected range, observable flags for select-all and download, and the adapter and click
 * listeners. It does no work itself; the view model writes each field during initialize and the
 * layout reads them.
 */
package com.normerex.demo.ui.download.cartoon;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class CartoonBookDownModel extends MvmModel {

    @Inject
    public CartoonBookDownModel() {

    }

    /**
     * Set once as "共N集", so 120 chapters gives "共120集".
     */
    public final ObservableField<String> totalChapter = new ObservableField<>();
    public final ObservableField<String> selectedRange = new ObservableField<>();
    /**
     * Flipped by the select-all handler and reset to false after every download attempt.
     */
    public final ObservableBoolean checkAllState = new ObservableBoolean();
    public final ObservableBoolean downloadState = new ObservableBoolean();

    /**
     * Stays null until the view model sets it in initialize.
     */
    private RecyclerView.Adapter mainAdapter;
    private View.OnClickListener checkListener;
    private View.OnClickListener downloadListener;
    private View.OnClickListener selectedRangeListener;

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public View.OnClickListener getCheckListener() {
        return checkListener;
    }

    public void setCheckListener(View.OnClickListener listener) {
        this.checkListener = listener;
    }

    public View.OnClickListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(View.OnClickListener listener) {
        this.downloadListener = listener;
    }

    public void setSelectedRangeListener(View.OnClickListener selectedRangeListener) {
        this.selectedRangeListener = selectedRangeListener;
    }

    public View.OnClickListener getSelectedRangeListener() {
        return selectedRangeListener;
    }
}
