/*
 * Holds the adapter the book list layout reads; it stays null until BookListViewModel.initialize
 * sets it.
 */
package com.normerex.demo.ui.book.list;

import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm.MvmModel;

public class BookListModel extends MvmModel {
    private RecyclerView.Adapter listAdapter;

    public RecyclerView.Adapter getListAdapter() {
        return listAdapter;
    }

    public void setListAdapter(RecyclerView.Adapter listAdapter) {
        this.listAdapter = listAdapter;
    }
}
