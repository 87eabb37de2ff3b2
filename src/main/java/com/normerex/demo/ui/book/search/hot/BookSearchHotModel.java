/*
 * Holds the state the hot-search layout binds to: two observable strings for the search box hint
 * and the typed text, plus click and editor listeners and RecyclerView adapters. The view model
 * sets the listeners and adapters once, in initialize. The two strings are ObservableFields, so
 * the layout sees later changes to them. The listeners and adapters are plain fields with getters
 * and setters.
 */
package com.normerex.demo.ui.book.search.hot;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class BookSearchHotModel extends MvmModel {

    /**
     * Also serves as the query when the search action fires with no typed text.
     */
    public final ObservableField<String> searchHintText = new ObservableField<>();
    /**
     * Read by the view model when the search key is pressed. Empty or null means the hint is
     * searched instead.
     */
    public final ObservableField<String> searchValueText = new ObservableField<>();

    private View.OnClickListener backListener;
    private TextView.OnEditorActionListener searchEditActionListener;
    private View.OnClickListener guessMoreListener;
    private View.OnClickListener historyClearListener;

    private RecyclerView.Adapter mainAdapter;
    /**
     * These are the same adapter instances the view model keeps and refreshes with
     * notifyDataSetChanged, so list changes made there show through these getters.
     */
    private RecyclerView.Adapter hotTagAdapter, hotGuessAdapter, hotHistoryAdapter;

    /**
     * No-argument constructor used for injection. The factory creates a new model for each
     * request.
     */
    @Inject
    public BookSearchHotModel() {}

    public View.OnClickListener getBackListener() {
        return backListener;
    }

    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
    }

    public View.OnClickListener getGuessMoreListener() {
        return guessMoreListener;
    }

    public void setGuessMoreListener(View.OnClickListener guessMoreListener) {
        this.guessMoreListener = guessMoreListener;
    }

    public View.OnClickListener getHistoryClearListener() {
        return historyClearListener;
    }

    public void setHistoryClearListener(View.OnClickListener historyClearListener) {
        this.historyClearListener = historyClearListener;
    }

    public TextView.OnEditorActionListener getSearchEditActionListener() {
        return searchEditActionListener;
    }

    public void setSearchEditActionListener(TextView.OnEditorActionListener searchEditActionListener) {
        this.searchEditActionListener = searchEditActionListener;
    }

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public RecyclerView.Adapter getHotTagAdapter() {
        return hotTagAdapter;
    }

    public void setHotTagAdapter(RecyclerView.Adapter hotTagAdapter) {
        this.hotTagAdapter = hotTagAdapter;
    }

    public RecyclerView.Adapter getHotGuessAdapter() {
        return hotGuessAdapter;
    }

    public void setHotGuessAdapter(RecyclerView.Adapter hotGuessAdapter) {
        this.hotGuessAdapter = hotGuessAdapter;
    }

    public RecyclerView.Adapter getHotHistoryAdapter() {
        return hotHistoryAdapter;
    }

    public void setHotHistoryAdapter(RecyclerView.Adapter hotHistoryAdapter) {
        this.hotHistoryAdapter = hotHistoryAdapter;
    }
}
