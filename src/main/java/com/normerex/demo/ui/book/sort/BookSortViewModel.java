/*
 * Drives the category screen. initialize installs listeners and a pager adapter into the shared
 * model, creates one list adapter per page over its own item list, and then fetches all category
 * data in a single request. The response is split into novel, listen and cartoon lists, and each
 * page's HttpModel shows either its list or a message. A failed request therefore marks all three
 * pages, while an empty list marks only its own page. Tapping a category opens NovelMoreActivity
 * with the category name and id plus a fixed type_id that differs per page.
 */
package com.normerex.demo.ui.book.sort;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.app.mvp.view.activity.NovelMoreActivity;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.base.adapter.UniversalViewPagerAdapter;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.data.BookSortItemDataBean;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.ui.book.search.hot.BookSearchHotActivity;
import com.normerex.demo.ui.book.sort.adapter.BookSortRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookSortViewModel extends MvmViewModel<BookSortCallback, BookSortModel> {

    /**
     * Created in initialize, before requestData runs, so the update methods always find an adapter
     * to notify.
     */
    private BookSortRecyclerAdapter novelAdapter;
    private BookSortRecyclerAdapter listenAdapter;
    private BookSortRecyclerAdapter cartoonAdapter;

    /**
     * The instanceof check also skips a null entry; the category name fills both ranking_type and
     * title.
     */
    private BaseQuickAdapter.OnItemClickListener novelItemClickListener = (adapter, view, position) -> {
        if (adapter.getData().get(position) instanceof BookSortItemDataBean){
            BookSortItemDataBean dataBean = (BookSortItemDataBean) adapter.getData().get(position);
            Intent i = new Intent(mView.activity(), NovelMoreActivity.class);
            i.putExtra("ranking_type",dataBean.getTypeName());
            i.putExtra("title",dataBean.getTypeName());
            i.putExtra("data_id",dataBean.getTypeId());
            // Novel taps send type_id 0, listen taps send 2 and cartoon taps send 1.
            i.putExtra("type_id",0);
            mView.activity().startActivity(i);
        }
    };

    /**
     * Same as the novel listener apart from the type_id value.
     */
    private BaseQuickAdapter.OnItemClickListener listenItemClickListener = (adapter, view, position) -> {
        if (adapter.getData().get(position) instanceof BookSortItemDataBean){
            BookSortItemDataBean dataBean = (BookSortItemDataBean) adapter.getData().get(position);
            Intent i = new Intent(mView.activity(), NovelMoreActivity.class);
            i.putExtra("ranking_type",dataBean.getTypeName());
            i.putExtra("title",dataBean.getTypeName());
            i.putExtra("data_id",dataBean.getTypeId());
            i.putExtra("type_id",2);
            mView.activity().startActivity(i);
        }
    };

    private BaseQuickAdapter.OnItemClickListener cartoonItemClickListener = (adapter, view, position) -> {
        if (adapter.getData().get(position) instanceof BookSortItemDataBean){
            BookSortItemDataBean dataBean = (BookSortItemDataBean) adapter.getData().get(position);
            Intent i = new Intent(mView.activity(), NovelMoreActivity.class);
            i.putExtra("ranking_type",dataBean.getTypeName());
            i.putExtra("title",dataBean.getTypeName());
            i.putExtra("data_id",dataBean.getTypeId());
            i.putExtra("type_id",1);
            mView.activity().startActivity(i);
        }
    };

    /**
     * Forwards tab changes to the activity for restyling; reselecting a tab leaves its style as it
     * is.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mView.setTabSelectedStyle(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            mView.setTabUnselectedStyle(tab);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Backing lists given to the adapters; they are changed in place (clear then addAll) so the
     * adapters show the new rows after notifyDataSetChanged.
     */
    private List<BookSortItemDataBean> novelItems = new ArrayList<>();
    private List<BookSortItemDataBean> listenItems = new ArrayList<>();
    private List<BookSortItemDataBean> cartoonItems = new ArrayList<>();

    /**
     * One status model per page; the activity binds each one to its page so that page messages
     * stay independent.
     */
    private HttpModel novelHttpModel = new HttpModel();
    private HttpModel listenHttpModel = new HttpModel();
    private HttpModel cartoonHttpModel = new HttpModel();

    @Inject
    public BookSortViewModel(){}

    public void initialize(){
        mModel.setTabSelectedListener(tabSelectedListener);

        // getPagerItems makes the activity inflate and bind the pages at this point, so the HTTP
        // models must already exist, which their field initializers guarantee.
        mModel.setMainPagerAdapter(new UniversalViewPagerAdapter(mView.getPagerItems()));

        mModel.setSearchHintTextListener(this::onSearchClick);
        mModel.setBackListener(this::onBackClick);

        novelAdapter = new BookSortRecyclerAdapter(novelItems);
        listenAdapter = new BookSortRecyclerAdapter(listenItems);
        cartoonAdapter = new BookSortRecyclerAdapter(cartoonItems);
        novelAdapter.setOnItemClickListener(novelItemClickListener);
        listenAdapter.setOnItemClickListener(listenItemClickListener);
        cartoonAdapter.setOnItemClickListener(cartoonItemClickListener);
        mModel.setNovelAdapter(novelAdapter);
        mModel.setListenAdapter(listenAdapter);
        mModel.setCartoonAdapter(cartoonAdapter);

        // Fixed hint text shown in the search box.
        mModel.searchHintText.set("请输入搜索内容");

        requestData();
    }

    private void onBackClick(View v){
        mView.activity().finish();
    }

    private void onSearchClick(View view){
        mView.activity().startActivity(BookSearchHotActivity.class);
    }

    private void requestData(){
        // The loading dialog is dismissed in both the success and the error callback, so it closes
        // whatever the outcome.
        mView.showLoadingDialog();
        load(BookService.getInstance().getAllBookSortData(), data -> {
            mView.dismissLoadingDialog();
            // Only code 200 with a non-null body counts as success. All status layouts are hidden
            // first so an empty list can re-show just its own page's message. For example, 5 novel
            // items and an empty listen list make the novel page show its list and the listen page
            // show the no-data text.
            if (data.getCode() == 200 && data.getData() != null){
                novelHttpModel.layoutVisible.set(false);
                listenHttpModel.layoutVisible.set(false);
                cartoonHttpModel.layoutVisible.set(false);

                updateNovelData(data.getData().getNovelItems());
                updateListenData(data.getData().getListenItems());
                updateCartoonData(data.getData().getCartoonItems());
            }else {
                // Any other code, or a missing body, puts the server message on all three pages.
                httpError(data.getMsg());
            }
        }, throwable -> {
            mView.dismissLoadingDialog();
            // A thrown error puts its message on all three pages in the same way.
            httpError(throwable.getMessage());
        });
    }

    private void updateNovelData(List<BookSortItemDataBean> data){
        // A non-empty list, as judged by ArrayUtil.isEmpty, replaces the page's rows. An empty one
        // leaves the old rows untouched and turns on the page's status layout with a fixed no-data
        // message.
        if (!ArrayUtil.isEmpty(data)){
            novelItems.clear();
            novelItems.addAll(data);
            novelAdapter.notifyDataSetChanged();
        }else {
            novelHttpModel.layoutVisible.set(true);
            novelHttpModel.descText.set("暂无数据");
        }
    }

    private void updateListenData(List<BookSortItemDataBean> data){
        // Same rule as the novel page, applied to the listen list and its status model.
        if (!ArrayUtil.isEmpty(data)){
            listenItems.clear();
            listenItems.addAll(data);
            listenAdapter.notifyDataSetChanged();
        }else {
            listenHttpModel.layoutVisible.set(true);
            listenHttpModel.descText.set("暂无数据");
        }
    }

    private void updateCartoonData(List<BookSortItemDataBean> data){
        // Same rule as the novel page, applied to the cartoon list and its status model.
        if (!ArrayUtil.isEmpty(data)){
            cartoonItems.clear();
            cartoonItems.addAll(data);
            cartoonAdapter.notifyDataSetChanged();
        }else {
            cartoonHttpModel.layoutVisible.set(true);
            cartoonHttpModel.descText.set("暂无数据");
        }
    }

    /**
     * Shows the same text on every page and overwrites any earlier no-data message; a throwable's
     * getMessage may be null, and the layouts then receive null text.
     */
    private void httpError(String error){
        novelHttpModel.layoutVisible.set(true);
        listenHttpModel.layoutVisible.set(true);
        cartoonHttpModel.layoutVisible.set(true);
        novelHttpModel.descText.set(error);
        listenHttpModel.descText.set(error);
        cartoonHttpModel.descText.set(error);
    }

    /**
     * Read by the activity while it builds the pages, so each page binds the same instance this
     * class later updates.
     */
    public HttpModel getNovelHttpModel() {
        return novelHttpModel;
    }

    public HttpModel getListenHttpModel() {
        return listenHttpModel;
    }

    public HttpModel getCartoonHttpModel() {
        return cartoonHttpModel;
    }
}
