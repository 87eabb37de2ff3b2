/*
 * Shows a three-page category screen (novel, listen and cartoon) with a tab strip over a view
 * pager, driven by BookSortViewModel. process binds the shared model, links tabs to the pager,
 * then calls initialize, which calls back into getPagerItems to build the pages lazily and store a
 * pager adapter in the model. Each page is a data-binding layout that shares the one sort model
 * but has its own HttpModel for error and empty states. Tab style callbacks arrive from the view
 * model's tab listener and install a custom tab view on first use.
 */
package com.normerex.demo.ui.book.sort;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityBookSortBinding;
import com.normerex.demo.databinding.LayoutBookSortItemCartoonBinding;
import com.normerex.demo.databinding.LayoutBookSortItemListenBinding;
import com.normerex.demo.databinding.LayoutBookSortItemNovelBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.bean.UniversalViewPagerBean;
import com.normerex.demo.library.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class BookSortActivity extends MvmActivity<ActivityBookSortBinding, BookSortViewModel>
        implements BookSortCallback {

    /**
     * Intent extra key for the requested category; its int value is turned into a tab index by
     * getSortPageIndex.
     */
    public static final String SORT_TYPE = "book_sort_type";

    /**
     * Page descriptors in tab order; filled once and reused, since getPagerItems rebuilds only
     * while the list is empty.
     */
    private List<UniversalViewPagerBean> pagerItems = new ArrayList<>();

    @Override
    protected int layoutID() {
        return R.layout.activity_book_sort;
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setSortModel(mViewModel.getModel());

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        // Posting defers the page switch until after process returns, by which point initialize
        // has placed the pager adapter in the model; calling it directly could run before the
        // pager has any pages.
        mBinding.viewPager.post(() -> mBinding.viewPager.setCurrentItem(getSortPageIndex()));

        mViewModel.initialize();
    }

    /**
     * Maps the requested sort type to a tab: 2 opens the second tab, 1 the third, anything else the first.
     */
    private int getSortPageIndex(){
        int result = 0;
        Intent intent = getIntent();
        int pageIndex = 0;
        // A missing intent, missing extras or an absent key all leave pageIndex at 0, so the first
        // tab is chosen.
        if (intent != null){
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey(SORT_TYPE)){
                pageIndex = bundle.getInt(SORT_TYPE,0);
            }
        }
        if (pageIndex == 2)
            result = 1;
        else if (pageIndex == 1)
            result = 2;

        return result;
    }

    private View getTabView(int position) {
        // Inflated without a parent, so the root's own layout attributes are not applied; position
        // must be a valid index into pagerItems or get throws.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_book_sort_tab_item,null);
        TextView textView = view.findViewById(R.id.tv_book_sort_tab_item_text);
        UniversalViewPagerBean pagerBean = pagerItems.get(position);
        textView.setText(pagerBean.getPageTitle());
        return view;
    }

    /**
     * Builds the three pages in a fixed order that defines the tab order; clearing first keeps a
     * repeat call from adding duplicates.
     */
    private void generatePagers(){
        pagerItems.clear();

        LayoutInflater inflater = LayoutInflater.from(this);
        LayoutBookSortItemNovelBinding novelBinding = DataBindingUtil.inflate(inflater,R.layout.layout_book_sort_item_novel,null,false);
        LayoutBookSortItemListenBinding listenBinding = DataBindingUtil.inflate(inflater,R.layout.layout_book_sort_item_listen,null,false);
        LayoutBookSortItemCartoonBinding cartoonBinding = DataBindingUtil.inflate(inflater,R.layout.layout_book_sort_item_cartoon,null,false);

        // Each page gets the shared model, which carries its list adapter, plus its own HttpModel
        // so error and empty messages appear per page.
        novelBinding.setSortModel(mViewModel.getModel());
        novelBinding.setHttpModel(mViewModel.getNovelHttpModel());

        listenBinding.setSortModel(mViewModel.getModel());
        listenBinding.setHttpModel(mViewModel.getListenHttpModel());

        cartoonBinding.setSortModel(mViewModel.getModel());
        cartoonBinding.setHttpModel(mViewModel.getCartoonHttpModel());

        pagerItems.add(new UniversalViewPagerBean("小说",novelBinding.getRoot()));
        pagerItems.add(new UniversalViewPagerBean("听书",listenBinding.getRoot()));
        pagerItems.add(new UniversalViewPagerBean("漫画",cartoonBinding.getRoot()));
    }

    @Override
    public List<UniversalViewPagerBean> getPagerItems() {
        // Built lazily because the view model calls this during initialize, after mViewModel is
        // injected, and the pages read its HTTP models.
        if (ArrayUtil.isEmpty(pagerItems))
            generatePagers();
        return pagerItems;
    }

    @Override
    public void setTabSelectedStyle(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null){
            customView = getTabView(tab.getPosition());
            tab.setCustomView(customView);
        }
        // Styling happens only when the tab view is itself a TextView; otherwise the custom view
        // is installed but left unstyled.
        if (customView instanceof TextView){
            TextView tabText = (TextView) customView;
            // Selected tabs use size 16 and black text while unselected ones use size 14 and grey,
            // so the two methods must be changed together.
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
            tabText.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public void setTabUnselectedStyle(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // The custom view is attached lazily, so a tab that never receives a selection change
        // keeps the default tab view.
        if (customView == null){
            customView = getTabView(tab.getPosition());
            tab.setCustomView(customView);
        }
        if (customView instanceof TextView){
            TextView tabText = (TextView) customView;
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
            tabText.setTextColor(Color.parseColor("#9B9BA3"));
        }
    }
}
