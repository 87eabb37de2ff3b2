/*
 * Shared state for the category screen, bound into the activity layout and into all three page
 * layouts. The view model fills it during initialize with click listeners, the pager adapter, the
 * tab listener and one list adapter per page. Only startHide and searchHintText are observable, so
 * the other values reach a layout only when its binding reads the model after they have been set.
 */
package com.normerex.demo.ui.book.sort;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class BookSortModel extends MvmModel{

    private View.OnClickListener backListener;
    private View.OnClickListener searchHintTextListener;
    /**
     * Public final observables created in the constructor, so layouts can watch them and they are
     * never reassigned; startHide starts false and searchHintText starts null until the view model
     * sets the hint.
     */
    public final ObservableBoolean startHide;
    public final ObservableField<String> searchHintText;

    /**
     * Set by the view model to an adapter over the activity's three pages.
     */
    private PagerAdapter mainPagerAdapter;

    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * The three list adapters are typed as plain RecyclerView.Adapter so any RecyclerView in a
     * page layout can bind them; the view model stores its per-page adapters here.
     */
    private RecyclerView.Adapter novelAdapter;

    private RecyclerView.Adapter listenAdapter;

    private RecyclerView.Adapter cartoonAdapter;


    @Inject
    public BookSortModel(){
        startHide = new ObservableBoolean();
        searchHintText = new ObservableField<>();
    }

    public View.OnClickListener getBackListener() {
        return backListener;
    }

    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
    }

    public View.OnClickListener getSearchHintTextListener() {
        return searchHintTextListener;
    }

    public void setSearchHintTextListener(View.OnClickListener searchHintTextListener) {
        this.searchHintTextListener = searchHintTextListener;
    }

    public PagerAdapter getMainPagerAdapter() {
        return mainPagerAdapter;
    }

    public void setMainPagerAdapter(PagerAdapter mainPagerAdapter) {
        this.mainPagerAdapter = mainPagerAdapter;
    }

    public TabLayout.OnTabSelectedListener getTabSelectedListener() {
        return tabSelectedListener;
    }

    public void setTabSelectedListener(TabLayout.OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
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
}
