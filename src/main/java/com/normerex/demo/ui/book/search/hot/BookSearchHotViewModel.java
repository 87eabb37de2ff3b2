/*
 * Drives the hot-search screen. initialize wires the model's listeners, builds three list adapters
 * over lists owned here, and loads the stored search history. It then requests hot tags and
 * guesses from the server, showing a loading dialog until a reply or an error arrives. Each list
 * is refreshed in place by clearing, refilling and notifying its adapter, so the adapters keep
 * pointing at the same list objects. Tapping a hot tag or a history entry, or searching from the
 * edit box, opens the search list screen with that text. Tapping a guess opens the book intro
 * screen.
 */
package com.normerex.demo.ui.book.search.hot;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.util.KeyboardUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.normerex.demo.ui.book.search.BookSearchHistoryHelper;
import com.normerex.demo.ui.book.search.hot.adapter.BookSearchHotGuessAdapter;
import com.normerex.demo.ui.book.search.hot.adapter.BookSearchHotHistoryAdapter;
import com.normerex.demo.ui.book.search.hot.adapter.BookSearchHotTagAdapter;
import com.normerex.demo.ui.book.search.hot.bean.BookSearchHotGuessDataBean;
import com.normerex.demo.ui.book.search.list.BookSearchListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookSearchHotViewModel extends MvmViewModel<BookSearchHotCallback, BookSearchHotModel> {

    /**
     * These lists are handed to the adapters in initialize. They are changed in place, not
     * reassigned, so the adapters keep showing them.
     */
    private List<String> hotTagItems = new ArrayList<>();
    private List<BookSearchHotGuessDataBean> hotGuessItems = new ArrayList<>();
    private List<String> hotHistoryItems = new ArrayList<>();

    private BookSearchHotTagAdapter hotTagAdapter;
    private BookSearchHotGuessAdapter hotGuessAdapter;
    private BookSearchHotHistoryAdapter hotHistoryAdapter;

    @Inject
    public BookSearchHotViewModel() {}

    /**
     * The update methods below use the adapters created here, so initialize must run before any of
     * them.
     */
    public void initialize() {
        mModel.setBackListener(this::onBackClick);
        mModel.setSearchEditActionListener(editorActionListener);
        mModel.searchHintText.set("半小时漫画中国史1-4(独家定制版)");
        mModel.setGuessMoreListener(this::onGuessMoreClick);
        mModel.setHistoryClearListener(this::onHistoryClearClick);

        hotTagAdapter = new BookSearchHotTagAdapter(hotTagItems);
        hotGuessAdapter = new BookSearchHotGuessAdapter(hotGuessItems);
        hotHistoryAdapter = new BookSearchHotHistoryAdapter(hotHistoryItems);

        hotTagAdapter.setOnItemClickListener(tagItemClickListener);
        // History entries are plain strings like the tags, so both lists share the listener that
        // reads the tapped string and searches for it.
        hotHistoryAdapter.setOnItemClickListener(tagItemClickListener);
        hotGuessAdapter.setOnItemClickListener(guessItemClickListener);

        mModel.setHotTagAdapter(hotTagAdapter);
        mModel.setHotGuessAdapter(hotGuessAdapter);
        mModel.setHotHistoryAdapter(hotHistoryAdapter);

        // History is read from storage synchronously before the network request, so it shows even
        // if the request fails.
        updateHotHistoryData();

        requestData();
    }

    private void onBackClick(View view) {
        mView.onBack();
    }

    private void onGuessMoreClick(View view) {
        ToastUtils.show("猜你喜欢--更多");
    }

    private void onHistoryClearClick(View view) {
        // Storage is cleared first and then reloaded, so the list shown matches what is stored.
        BookSearchHistoryHelper.clear();
        updateHotHistoryData();
    }

    // Searches the typed text, or the hint text when nothing was typed
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = "";
            if (!TextUtils.isEmpty(mModel.searchValueText.get())) {
                text = mModel.searchValueText.get();
            } else if (!TextUtils.isEmpty(mModel.searchHintText.get())) {
                text = mModel.searchHintText.get();
            }
            if (!TextUtils.isEmpty(text)) {
                jumpToSearchList(text);
            }
            // The keyboard closes on every search action, even when both texts are empty and
            // nothing opens. Returning true marks the action as handled.
            KeyboardUtil.closeKeyboard(mView.activity());
            return true;
        }

        // Other editor actions return false, so the default handling still runs.
        return false;
    };

    private BaseQuickAdapter.OnItemClickListener tagItemClickListener = (BaseQuickAdapter adapter, View view, int position) -> {
        // The cast assumes every item is a String. That holds for the tag and history adapters
        // this listener is set on.
        String tag = (String) adapter.getData().get(position);
        jumpToSearchList(tag);
    };

    private BaseQuickAdapter.OnItemClickListener guessItemClickListener = (BaseQuickAdapter adapter, View view, int position) -> {
        // Items that are not BookSearchHotGuessDataBean are ignored, and so is null, because
        // instanceof is false for null.
        if (!(adapter.getData().get(position) instanceof BookSearchHotGuessDataBean)) return;
        BookSearchHotGuessDataBean bean = (BookSearchHotGuessDataBean) adapter.getData().get(position);
        if (bean != null) {
            Intent intent = new Intent(mView.activity(), NovelIntroActivity.class);
            // The intro screen receives the id under the "book_id" extra.
            intent.putExtra("book_id", bean.getBookId());
            mView.activity().startActivity(intent);
        }
    };

    private void jumpToSearchList(String text) {
        Intent intent = new Intent(mView.activity(), BookSearchListActivity.class);
        // The search list screen receives the query under the "extra_search_content" extra.
        intent.putExtra("extra_search_content", text);
        mView.activity().startActivity(intent);
    }

    private void requestData() {
        // The dialog is dismissed in both the success and the error callbacks, so it closes
        // whatever the outcome.
        mView.showLoadingDialog();

        load(BookService.getInstance().getSearchHotData(),
                data -> {
                    mView.dismissLoadingDialog();
                    // Only code 200 with a non-null data body updates the lists. Any other reply
                    // leaves the previous contents, which are empty on the first load.
                    if (data != null && data.getCode() == 200 && data.getData() != null) {
                        updateHotTagData(data.getData().getHotTags());

                        updateHotGuessData(data.getData().getGuessItems());
                    }
                }, throwable -> mView.dismissLoadingDialog());
    }

    private void updateHotTagData(List<String> list) {
        hotTagItems.clear();
        hotTagItems.addAll(list);
        hotTagAdapter.notifyDataSetChanged();
    }

    private void updateHotGuessData(List<BookSearchHotGuessDataBean> list) {
        hotGuessItems.clear();
        hotGuessItems.addAll(list);
        hotGuessAdapter.notifyDataSetChanged();
    }

    public void updateHotHistoryData() {
        List<String> list = BookSearchHistoryHelper.getAllHistoryData();
        // A null list leaves the current entries in place.
        if (list != null) {
            hotHistoryItems.clear();
            hotHistoryItems.addAll(list);

            hotHistoryAdapter.notifyDataSetChanged();
        }
    }
}
