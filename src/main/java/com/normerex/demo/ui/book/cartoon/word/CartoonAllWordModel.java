/*
 * Holds the layout manager and adapter for a bound RecyclerView as plain fields with getters and
 * setters. It is created through its empty injectable constructor, and both fields stay null until
 * the view model sets them.
 */
package com.normerex.demo.ui.book.cartoon.word;

import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

/**
 * Binding state of the all-chapters list: the layout manager and the adapter the view model sets.
 */
public class CartoonAllWordModel extends MvmModel {

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mainAdapter;

    @Inject
    public CartoonAllWordModel() {
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }
}
