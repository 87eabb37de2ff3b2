/*
 * Holds the adapter of the browsing-history list so the layout binding can reach it; the view
 * model sets it during initialize.
 */
package com.normerex.demo.ui.book.record;

import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class BrowseRecordModel extends MvmModel {

    /**
     * Null until the view model's initialize has run.
     */
    private RecyclerView.Adapter mainAdapter;

    @Inject
    public BrowseRecordModel(){

    }

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }
}
