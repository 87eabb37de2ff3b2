/*
 * Holds the state that the search results layouts bind to. The observable flag and texts update
 * the bound views when they change. The plain fields hold the back and editor listeners, the main
 * pager adapter and one RecyclerView adapter per category. Their setters raise no change notice
 * themselves, so values should be set before the binding reads them.
 */
package com.normerex.demo.ui.book.search.list;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

/**
 * 书籍搜索结果界面的 model
 */
public class BookSearchListModel extends MvmModel {

    public final ObservableBoolean startHide = new ObservableBoolean();
    /**
     * Both text fields start out null until something sets them.
     */
    public final ObservableField<String> searchHintText = new ObservableField<>();
    public final ObservableField<String> searchValueText = new ObservableField<>();

    private View.OnClickListener backListener;
    private TextView.OnEditorActionListener searchEditActionListener;
    private PagerAdapter mainPagerAdapter;
    /**
     * The raw RecyclerView.Adapter type lets each category take any adapter type without a generic
     * parameter.
     */
    private RecyclerView.Adapter novelAdapter;
    private RecyclerView.Adapter listenAdapter;
    private RecyclerView.Adapter cartoonAdapter;
    private View.OnClickListener noSearchData;


    @Inject
    public BookSearchListModel() {}

    public View.OnClickListener getBackListener() {
        return backListener;
    }

    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
    }

    public TextView.OnEditorActionListener getSearchEditActionListener() {
        return searchEditActionListener;
    }

    public void setSearchEditActionListener(TextView.OnEditorActionListener searchEditActionListener) {
        this.searchEditActionListener = searchEditActionListener;
    }

    public PagerAdapter getMainPagerAdapter() {
        return mainPagerAdapter;
    }

    public void setMainPagerAdapter(PagerAdapter mainPagerAdapter) {
        this.mainPagerAdapter = mainPagerAdapter;
    }

    public RecyclerView.Adapter getNovelAdapter() {
        return novelAdapter;
    }

    public void setNovelAdapter(RecyclerView.Adapter novelAdapter) {
        this.novelAdapter = novelAdapter;
    }

    public RecyclerView.Adapter getListenAdapter() {
        return listenAdapter;
    }

    public void setListenAdapter(RecyclerView.Adapter listenAdapter) {
        this.listenAdapter = listenAdapter;
    }

    public RecyclerView.Adapter getCartoonAdapter() {
        return cartoonAdapter;
    }

    public void setCartoonAdapter(RecyclerView.Adapter cartoonAdapter) {
        this.cartoonAdapter = cartoonAdapter;
    }

    public View.OnClickListener getNoSearchData() {
        return noSearchData;
    }

    public void setNoSearchData(View.OnClickListener noSearchData) {
        this.noSearchData = noSearchData;
    }

}
