/*
 * Lets the view model ask its screen to close; the activity implements onBack by finishing.
 */
package com.normerex.demo.ui.book.search.hot;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface BookSearchHotCallback extends MvmView {

    void onBack();
}
