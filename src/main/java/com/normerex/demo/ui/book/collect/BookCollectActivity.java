/*
 * Hosts the collection screen. process attaches the view model's models to the layout and then
 * calls initialize, which calls back through BookCollectListener for the tab layout, pager, pages
 * and tab styling. Pages are inflated the first time getPagers is called, and each page binding
 * shares the same BookCollectModel. The activity also builds and dismisses the wish dialog when
 * the view model asks, keeping the last one in a field.
 */
package com.normerex.demo.ui.book.collect;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityBookCollectBinding;
import com.normerex.demo.databinding.LayoutBookCollectPageCollectBinding;
import com.normerex.demo.databinding.LayoutBookCollectPageWantReadBinding;
import com.normerex.demo.databinding.LayoutSearchListWishBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.bean.UniversalViewPagerBean;
import com.normerex.demo.library.dialog.CommonDialogFragment;
import com.normerex.demo.library.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class BookCollectActivity extends MvmActivity<ActivityBookCollectBinding, BookCollectViewModel> implements BookCollectListener {

    /**
     * Filled by generatePagers on first demand; getTabView reads titles from it by position.
     */
    private List<UniversalViewPagerBean> pagers = new ArrayList<>();
    /**
     * Only the most recently shown dialog is kept, and dismissWishDialog acts on that one.
     */
    private CommonDialogFragment wishDialog;

    @Override
    protected int layoutID() {
        return R.layout.activity_book_collect;
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // Models are attached before initialize, so the layout already points at the model
        // instance that initialize fills.
        mBinding.setCollectModel(mViewModel.getModel());
        mBinding.setHttpModel(mViewModel.getHttpModel());

        mViewModel.initialize();
    }

    @Override
    public TabLayout getTabLayout() {
        return mBinding.tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return mBinding.viewPager;
    }

    @Override
    public List<UniversalViewPagerBean> getPagers() {
        // An empty list triggers the build. Once built, later calls return the same list, so the
        // pager limit and the pager adapter see the same pages.
        if (ArrayUtil.isEmpty(pagers)) {
            generatePagers();
        }
        return pagers;
    }

    @Override
    public View getTabView(int position) {
        View tab = LayoutInflater.from(this).inflate(R.layout.layout_book_collect_tab_item, null);
        TextView textView = tab.findViewById(R.id.tv_book_collect_tab_item_text);
        // Positions past the page list keep the layout's default text instead of throwing.
        if (pagers.size() > position) {
            textView.setText(pagers.get(position).getPageTitle());
        }
        return tab;
    }

    @Override
    public void setTabSelectedStyle(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // A tab with no custom view gets one here, so styling also works on its first selection.
        if (customView == null) {
            customView = getTabView(tab.getPosition());
            tab.setCustomView(customView);
        }

        // Size and colour apply only when the tab's custom view is itself a TextView. Otherwise
        // the view is attached but left unstyled.
        if (customView instanceof TextView) {
            TextView view = (TextView) customView;
            // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the selected tab gets
            // 16 sp against 14 sp for unselected tabs.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                            16,
                            getResources().getDisplayMetrics()));
            view.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public void setTabUnselectedStyle(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
            customView = getTabView(tab.getPosition());
            tab.setCustomView(customView);
        }

        if (customView instanceof TextView) {
            TextView view = (TextView) customView;
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                            14,
                            getResources().getDisplayMetrics()));
            view.setTextColor(Color.parseColor("#9B9BA3"));
        }
    }

    private void generatePagers() {
        pagers.clear();

        LayoutInflater inflater = LayoutInflater.from(this);
        LayoutBookCollectPageCollectBinding mCollectBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_book_collect_page_collect, null, false);
        LayoutBookCollectPageWantReadBinding mWantReadBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_book_collect_page_want_read, null, false);

        // The collect page gets its own HttpModel, so its empty state is separate from the
        // screen-wide one.
        mCollectBinding.setCollectModel(mViewModel.getModel());
        mCollectBinding.setHttpModel(mViewModel.getCollectHttpModel());
        mWantReadBinding.setCollectModel(mViewModel.getModel());

        pagers.add(new UniversalViewPagerBean("想读",
                mWantReadBinding.getRoot()));
    }

    @Override
    public void showWishDialog() {
        LayoutSearchListWishBinding wishView =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_search_list_wish, null, false);
        wishView.setWishModel(mViewModel.wishModel);

        // Each call builds a new dialog and overwrites the field, so an earlier undismissed dialog
        // is no longer reachable from dismissWishDialog.
        wishDialog = new CommonDialogFragment.Builder()
                .setContentView(wishView.getRoot())
                .setDialogAnimRes(R.style.dialog_scale_anim).build();

        wishDialog.show(getSupportFragmentManager(), "wish");
    }

    @Override
    public void dismissWishDialog() {
        // Covers a dismiss request that arrives before any dialog was shown.
        if (wishDialog != null) {
            wishDialog.dismiss();
        }
    }
}
