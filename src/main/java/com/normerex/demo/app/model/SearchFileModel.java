/*
 * Extends MvmModel and only stores one RecyclerView adapter reference for a file list, which can
 * be set and later read back by code sharing this model.
 */
package com.normerex.demo.app.model;

import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm.MvmModel;

public class SearchFileModel extends MvmModel {

    private RecyclerView.Adapter filesAdapter;

    public RecyclerView.Adapter getFilesAdapter() {
        return filesAdapter;
    }

    public void setFilesAdapter(RecyclerView.Adapter filesAdapter) {
        this.filesAdapter = filesAdapter;
    }
}
