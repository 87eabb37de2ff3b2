/*
 * View contract for the group screen, adding openBook so the view model can hand a tapped cover
 * back to the activity.
 */
package com.normerex.demo.ui.book.group;

import android.widget.ImageView;

import com.normerex.demo.library.base.mvm2.MvmView;
import com.normerex.demo.library.db.entity.BookInfo;

public interface BookGroupListener extends MvmView {

    void openBook(BookInfo bookInfo, ImageView clickView);
}
