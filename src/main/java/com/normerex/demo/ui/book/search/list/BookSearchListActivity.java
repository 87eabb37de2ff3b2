/*
 * Shows search results for a query that arrives in the launching intent, split over three pager
 * pages for novels, audiobooks and comics. process links the tabs to the pager, binds the shared
 * list model, saves the query to history, posts a BookSearchEvent and hands the query to the view
 * model. With no query it shows an error toast and closes. The BookSearchListListener methods
 * build the pages, return each page's refresh layout, and open or close the wish dialog.
 */
package com.normerex.demo.ui.book.search.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityBookSearchListBinding;
import com.normerex.demo.databinding.LayoutBookSearchListPagerCartoonBinding;
import com.normerex.demo.databinding.LayoutBookSearchListPagerListenBinding;
import com.normerex.demo.databinding.LayoutBookSearchListPagerNovelBinding;
import com.normerex.demo.databinding.LayoutSearchListWishBinding;
import com.normerex.demo.event.BookSearchEvent;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.bean.UniversalViewPagerBean;
import com.normerex.demo.library.dialog.CommonDialogFragment;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.ui.book.search.BookSearchHistoryHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookSearchListActivity extends MvmActivity<ActivityBookSearchListBinding,BookSearchListViewModel> implements BookSearchListListener{

    /**
     * Intent key that getSearchText reads, so a caller must put the query under exactly this name.
     */
    public static final String EXTRA_SEARCH_CONTENT = "extra_search_content";
    /**
     * Set only inside generatePagers; the three refresh-layout getters return null before that
     * call.
     */
    private SmartRefreshLayout novelRefreshLayout;
    private SmartRefreshLayout listenRefreshLayout;
    private SmartRefreshLayout cartoonRefreshLayout;
    /**
     * Holds the dialog from the latest showWishDialog call so that dismissWishDialog can close it.
     */
    private CommonDialogFragment wishDialog;

    @Override
    protected void injectDagger() {
        // Injects this activity through the activity component, which includes setting the view
        // model field that process relies on.
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        // Binds the same model instance that every pager page also receives in generatePagers, so
        // they all share one state.
        mBinding.setListModel(mViewModel.getModel());

        // TextUtils.isEmpty treats null and "" alike, so both a missing extra and a blank query go
        // to the error branch.
        String searchContent = getSearchText();
        if(!TextUtils.isEmpty(searchContent)){
            //往历史列表中添加
            BookSearchHistoryHelper.insert(searchContent);
            EventBus.getDefault().post(new BookSearchEvent());
            //初始化搜索事件
            mViewModel.initialize(searchContent);

        }else{
            ToastUtils.show("发生错误.");
            // Closes the screen rather than leaving a result page with no query behind it.
            finish();
        }

    }

    /**
     * Returns null when there is no intent or the extra is absent, and process treats that as an
     * error.
     */
    private String getSearchText(){
        Intent intent = getIntent();
        if(intent != null && intent.hasExtra(EXTRA_SEARCH_CONTENT)){
            return intent.getStringExtra(EXTRA_SEARCH_CONTENT);
        }

        return null;
    }


    @Override
    protected int layoutID() {
        return R.layout.activity_book_search_list;
    }

    @Override
    public List<UniversalViewPagerBean> generatePagers() {

        List<UniversalViewPagerBean> pagers = new ArrayList<>();

        // Each page is inflated with no parent and not attached, because its root is only handed
        // over inside a UniversalViewPagerBean.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        //按照小说 听书 漫画进行加载
        LayoutBookSearchListPagerNovelBinding novelBinding = DataBindingUtil.inflate(layoutInflater,R.layout.layout_book_search_list_pager_novel,null,false);
        LayoutBookSearchListPagerListenBinding listenBinding = DataBindingUtil.inflate(layoutInflater,R.layout.layout_book_search_list_pager_listen,null,false);
        LayoutBookSearchListPagerCartoonBinding cartoonBinding  = DataBindingUtil.inflate(layoutInflater,R.layout.layout_book_search_list_pager_cartoon,null,false);

        // Keeps the refresh layouts for the listener getters; a later call to generatePagers
        // replaces them with the new pages' layouts.
        novelRefreshLayout = novelBinding.refreshLayout;
        listenRefreshLayout = listenBinding.refreshLayout;
        cartoonRefreshLayout = cartoonBinding.refreshLayout;

        // All three pages share one list model but each gets its own http model, so each category
        // loads independently.
        novelBinding.setListModel(mViewModel.getModel());
        novelBinding.setHttpModel(mViewModel.getNovelHttpModel());
        listenBinding.setListModel(mViewModel.getModel());
        listenBinding.setHttpModel(mViewModel.getListenHttpModel());
        cartoonBinding.setListModel(mViewModel.getModel());
        cartoonBinding.setHttpModel(mViewModel.getCartoonHttpModel());

        // The order of adding sets the tab order: novels at position 0, audiobooks at 1 and comics
        // at 2.
        pagers.add(new UniversalViewPagerBean("小说",novelBinding.getRoot()));
        pagers.add(new UniversalViewPagerBean("听书",listenBinding.getRoot()));
        pagers.add(new UniversalViewPagerBean("漫画",cartoonBinding.getRoot()));

        return pagers;

    }

    @Override
    public SmartRefreshLayout novelRefreshLayout() {
        return novelRefreshLayout;
    }

    @Override
    public SmartRefreshLayout listenRefreshLayout() {
        return listenRefreshLayout;
    }

    @Override
    public SmartRefreshLayout cartoonRefreshLayout() {
        return cartoonRefreshLayout;
    }

    @Override
    public void showWishDialog() {
        // Each call inflates a fresh wish layout bound to the view model's wishModel and builds a
        // new dialog that replaces the stored reference.
        LayoutSearchListWishBinding wishBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.layout_search_list_wish,null,false);
        wishBinding.setWishModel(mViewModel.wishModel);

        wishDialog = new CommonDialogFragment.Builder()
                .setContentView(wishBinding.getRoot())
                .setDialogAnimRes(R.style.dialog_scale_anim)
                .build();
        //noinspection ConstantConditions
        wishDialog.show(getSupportFragmentManager(),"wish");

    }

    @Override
    public void dismissWishDialog() {
        // The null check allows dismissal to be requested before any dialog has been shown.
        if(wishDialog != null)wishDialog.dismiss();
    }

}
