package com.normerex.demo.ui.downloadmanager.listen;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

/**
 * Bindable state of the download details screen. The adapter and click listeners stay null until
 * the view model sets them in initialize.
 */
public class DownloadManagerListenDetailsModel extends MvmModel {

    /**
     * Flipped on each check-all click, and reset to false after a delete.
     */
    public final ObservableBoolean checkAllState = new ObservableBoolean();
    /**
     * Shows the bottom check-all / delete bar while the screen is in edit mode.
     */
    public final ObservableBoolean isEdit = new ObservableBoolean();

    private RecyclerView.Adapter mainAdapter;
    private View.OnClickListener checkListener;
    private View.OnClickListener deleteListener;

    @Inject
    public DownloadManagerListenDetailsModel() {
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

    public View.OnClickListener getDeleteListener() {
        return deleteListener;
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
