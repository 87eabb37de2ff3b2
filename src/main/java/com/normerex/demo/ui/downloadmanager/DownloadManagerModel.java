/*
 * Holds the RecyclerView adapter for the download manager list; the view model sets it and the
 * screen reads it through the getter.
 */
package com.normerex.demo.ui.downloadmanager;

import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class DownloadManagerModel extends MvmModel {
    private RecyclerView.Adapter mainAdapter;

    @Inject
    public DownloadManagerModel() {
    }

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }
}
