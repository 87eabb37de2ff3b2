/*
 * Adds access to the page list and the catalog list on top of the reader callbacks; the activity
 * implements both.
 */
package com.normerex.demo.ui.book.cartoon.reader;

import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.ui.book.cartoon.base.ReaderListener;

public interface CartoonReaderListener extends ReaderListener {

    RecyclerView getRecyclerView();

    RecyclerView getCatalogRecycler();

}
