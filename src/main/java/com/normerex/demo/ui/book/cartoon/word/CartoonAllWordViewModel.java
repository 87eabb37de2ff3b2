/*
 * Drives the all-chapters list. initialize stores the book id, sets up the title bar's sort
 * button, and builds a layout manager and an adapter over a list this class owns. It hands both to
 * the model, applies the current sort direction and requests chapter data from BookService.
 * Sorting never reorders the list; it reverses the layout manager so the same items are drawn in
 * the opposite order. A code-200 response with chapters replaces the list and refreshes the
 * adapter, and tapping a row opens the reader.
 */
package com.normerex.demo.ui.book.cartoon.word;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.data.CartoonWordDataBean;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderActivity;
import com.normerex.demo.ui.book.cartoon.word.adapter.CartoonAllWordAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CartoonAllWordViewModel extends MvmViewModel<CartoonAllWordCallback, CartoonAllWordModel> {

    private String mBookId;

    /**
     * false means the up icon and normal layout; true means the down icon and a reversed layout.
     */
    private boolean mIsOrder;

    private LinearLayoutManager layoutManager;
    private CartoonAllWordAdapter mainAdapter;
    /**
     * The adapter holds this same list, so updateData changes it in place rather than replacing
     * it.
     */
    private List<CartoonWordItemDataBean> mainItems = new ArrayList<>();

    @Inject
    public CartoonAllWordViewModel() {

    }

    /**
     * Must run before any click or data callback, because layoutManager and mainAdapter are
     * created here and both updateOrder and updateData use them.
     */
    public void initialize(String bookId) {
        mBookId = bookId;

        mTitleModel.rightBtn1Visible.set(true);
        mTitleModel.rightBtn1ResId.set(R.drawable.ic_book_intro_cartoon_chapter_up);

        mTitleModel.setRightBtn1Listener(v -> onOrderClick(v));

        layoutManager = new LinearLayoutManager(mView.activity());
        mainAdapter = new CartoonAllWordAdapter(mainItems);
        mainAdapter.setOnItemClickListener(itemClickListener);

        mModel.setLayoutManager(layoutManager);
        mModel.setMainAdapter(mainAdapter);

        updateOrder(mIsOrder);

        requestData();
    }

    private void onOrderClick(View v) {
        boolean flag = !mIsOrder;

        // The layout is updated before the flag is stored; both end up holding the same value.
        updateOrder(flag);

        mIsOrder = flag;
    }

    private void updateOrder(boolean isOrder) {
        mTitleModel.rightBtn1ResId.set(isOrder ? R.drawable.ic_book_intro_cartoon_chapter_down :
                R.drawable.ic_book_intro_cartoon_chapter_up);

        // Both flags are set from the same value, so a toggle flips them as a pair.
        layoutManager.setStackFromEnd(isOrder);
        layoutManager.setReverseLayout(isOrder);
    }

    private void requestData() {
        // Responses with any other code are ignored, leaving the current title and list unchanged.
        load(BookService.getInstance().getCartoonWordData(mBookId), result -> {
            if (result.getCode() == 200) {
                updateData(result.getData());
            }
        });
    }

    private void updateData(CartoonWordDataBean bean) {
        // A null bean or an empty chapter list keeps the previous title and items.
        if (bean != null && !ArrayUtil.isEmpty(bean.getWords())) {
            mTitleModel.titleText.set(bean.getCartoonName());

            mainItems.clear();

            mainItems.addAll(bean.getWords());

            mainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 子项点击跳转详情
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
        Bundle bundle = new Bundle();
        bundle.putString(CartoonAllWordActivity.BOOK_ID, mBookId);
        // This is the adapter index into mainItems, which a reversed layout does not change; for
        // example, the top row of a reversed 10-item list sends 9.
        bundle.putInt("word_item", position);
        bundle.putBoolean("isFreeTryRead", false);
        mView.activity().startActivity(CartoonReaderActivity.class, bundle);
    };
}
