/*
 * Fills the book list screen: initialize sets the title text, shows the right button with its
 * icon, rebuilds three fixed sample entries and wraps them in a new adapter that it stores on the
 * model.
 */
package com.normerex.demo.ui.book.list;

import com.normerex.demo.R;
import com.normerex.demo.library.base.mvm.MvmViewModel;
import com.normerex.demo.library.bean.BookListBean;
import com.normerex.demo.ui.book.list.adapter.BookListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookListViewModel extends MvmViewModel<BookListActivity, BookListModel> {

    private BookListAdapter listAdapter;
    /**
     * The adapter is built over this same list, so the entries it shows are these objects.
     */
    private List<BookListBean> listItems;

    public BookListViewModel(BookListActivity activity) {
        super(activity);
        mModel = new BookListModel();
        listItems = new ArrayList<>();
    }

    public void initialize() {
        mTitleModel.titleText.set("书单");
        mTitleModel.rightBtn1Visible.set(true);
        mTitleModel.rightBtn1ResId.set(R.drawable.ic_book_list_add);

        generateItems();
        listAdapter = new BookListAdapter(listItems);
        mModel.setListAdapter(listAdapter);
    }

    private void generateItems(){
        // Cleared first, so calling initialize again leaves three entries, not six.
        listItems.clear();
        listItems.add(new BookListBean("我的最爱都很好看",
                "都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷",
                3));
        listItems.add(new BookListBean("我的最爱都很好看",
                "都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷",
                3));
        listItems.add(new BookListBean("我的最爱都很好看",
                "都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷都很好坎坎坷坷",
                3));
    }
}
