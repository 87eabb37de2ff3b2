/*
 * Extends MvmModel and only stores one RecyclerView adapter reference, which can be set and later
 * read back by code sharing this model.
 */
package com.normerex.demo.app.model;

import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm.MvmModel;

public class CardTicketModel extends MvmModel {

    private RecyclerView.Adapter mainAdapter;

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }
}
