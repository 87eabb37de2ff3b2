/*
 * Holds the RecyclerView adapter for the message screen. MessageViewModel.initialize sets it, and
 * getMainAdapter returns null until then.
 */
package com.normerex.demo.ui.message;

import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class MessageModel extends MvmModel {

    private RecyclerView.Adapter mainAdapter;

    @Inject
    public MessageModel() {}

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }
}
