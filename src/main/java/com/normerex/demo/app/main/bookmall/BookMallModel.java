/*
 * Holds the book mall screen's bindable state: an observable search hint text, plus the pager
 * adapter, the search hint click listener and the tab selection listener. The last three are
 * stored through setters and read back through getters. The constructor is injected and takes no
 * arguments, so the hint starts empty and the other three start null until set.
 */
package com.normerex.demo.app.main.bookmall;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class BookMallModel extends MvmModel {
    public final ObservableField<String> searchHintText = new ObservableField<>();

    /**
     * Kept as a plain field, so replacing it does not notify bound views the way searchHintText
     * does.
     */
    private PagerAdapter mainAdapter;
    private View.OnClickListener searchHintTextListener;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Inject
    public BookMallModel() {
    }

    public PagerAdapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(PagerAdapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public View.OnClickListener getSearchHintTextListener() {
        return searchHintTextListener;
    }

    public void setSearchHintTextListener(View.OnClickListener searchHintTextListener) {
        this.searchHintTextListener = searchHintTextListener;
    }

    public TabLayout.OnTabSelectedListener getTabSelectedListener() {
        return tabSelectedListener;
    }

    public void setTabSelectedListener(TabLayout.OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }
}
