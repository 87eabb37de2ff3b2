/*
 * Holds what the collection screen's layouts bind to: the pager adapter, the tab listener, two
 * list adapters, back and submit click handlers, and the want-read texts.
 * BookCollectViewModel.initialize fills it through the setters. The activity and its page bindings
 * all receive this same instance.
 */
package com.normerex.demo.ui.book.collect;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class BookCollectModel extends MvmModel {

    /**
     * Built in initialize from the activity's page list.
     */
    private PagerAdapter mainAdapter;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Raw RecyclerView.Adapter types let the quick adapters created by the view model be stored
     * directly.
     */
    private RecyclerView.Adapter collectAdapter;
    private RecyclerView.Adapter wantReadAdapter;
    private View.OnClickListener backListener;
    private View.OnClickListener submitListener;

    /**
     * Observable, so bound views update on each set, such as the hint set in initialize.
     */
    public final ObservableField<String> wantReadHintText = new ObservableField<>();
    public final ObservableField<String> wantReadValueText = new ObservableField<>();

    /**
     * The injectable empty constructor lets Dagger create it. Every adapter and listener field
     * stays null until initialize sets it.
     */
    @Inject
    public BookCollectModel() {
    }

    public PagerAdapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(PagerAdapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public TabLayout.OnTabSelectedListener getTabSelectedListener() {
        return tabSelectedListener;
    }

    public void setTabSelectedListener(TabLayout.OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public RecyclerView.Adapter getCollectAdapter() {
        return collectAdapter;
    }

    public void setCollectAdapter(RecyclerView.Adapter collectAdapter) {
        this.collectAdapter = collectAdapter;
    }

    public RecyclerView.Adapter getWantReadAdapter() {
        return wantReadAdapter;
    }

    public void setWantReadAdapter(RecyclerView.Adapter wantReadAdapter) {
        this.wantReadAdapter = wantReadAdapter;
    }

    public View.OnClickListener getBackListener() {
        return backListener;
    }

    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
    }

    public View.OnClickListener getSubmitListener() {
        return submitListener;
    }

    public void setSubmitListener(View.OnClickListener submitListener) {
        this.submitListener = submitListener;
    }
}
