/*
 * Operations the bookshelf view model calls back on its screen: opening a book for reading and
 * supplying the title bar view.
 */
package com.normerex.demo.app.main.bookshelf;

import android.view.View;

import com.normerex.demo.library.base.mvm2.MvmView;
import com.normerex.demo.library.db.entity.BookInfo;

public interface BookShelfCallback extends MvmView {
    void readBook(BookInfo bookInfo);

    View titleLayout();
}
