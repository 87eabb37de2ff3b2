/*
 * Builds a book-mall screen with three tabbed pages (novel, listen, cartoon). It first fills each
 * page from locally cached JSON, or from a config file supplied by the view when the cache is
 * absent or empty. It then requests fresh data for each page from the network. Each successful
 * response is written back to the cache and pushed to the view's adverts and to that page's view
 * model. The view (mView) and model (mModel) come from the base class, so initialize can only run
 * once both are set.
 */
package com.normerex.demo.app.main.bookmall;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageCartoonViewModel;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageListenViewModel;
import com.normerex.demo.app.main.bookmall.viewmodel.BookMallPageNovelViewModel;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.base.adapter.UniversalViewPagerAdapter;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.data.BookMallDataBean;
import com.normerex.demo.library.bean.data.BookMallListenDataBean;
import com.normerex.demo.library.db.entity.LocalCache;
import com.normerex.demo.library.db.helper.LocalCacheDbHelper;
import com.normerex.demo.ui.book.search.hot.BookSearchHotActivity;

import javax.inject.Inject;

public class BookMallViewModel extends MvmViewModel<BookMallCallback, BookMallModel> {

    /**
     * Page view models are filled by member injection after construction, so they are still null
     * inside the constructor.
     */
    @Inject
    BookMallPageNovelViewModel novelViewModel;
    @Inject
    BookMallPageListenViewModel listenViewModel;
    @Inject
    BookMallPageCartoonViewModel cartoonViewModel;

    @Inject
    public BookMallViewModel() {
    }

    /**
     * Order matters: tabs and adapter are wired first, then each page view model gets the view and
     * is initialized before any updateData call, then cached content is shown before the network
     * is asked.
     */
    public void initialize() {
        mView.getTabLayout().setupWithViewPager(mView.getViewPager());
        // The limit equals the page count (3 pages gives a limit of 3), so every page stays alive
        // while switching tabs.
        mView.getViewPager().setOffscreenPageLimit(mView.getPagers().size());
        mModel.setMainAdapter(new UniversalViewPagerAdapter(mView.getPagers()));
        mModel.setTabSelectedListener(tabSelectedListener);

        mModel.searchHintText.set("一禅小和尚说：你总说没事");
        mModel.setSearchHintTextListener(this::onSearchClick);

        // Each page view model receives the view before its own initialize call.
        novelViewModel.setupView(mView);
        listenViewModel.setupView(mView);
        cartoonViewModel.setupView(mView);
        novelViewModel.initialize();
        listenViewModel.initialize();
        cartoonViewModel.initialize();

        Gson gson = new Gson();

        // Load local cache data
        LocalCache tNovelCache = LocalCacheDbHelper.getBookMallNovelData();
        LocalCache tListenCache = LocalCacheDbHelper.getBookMallListenData();
        LocalCache tCartoonCache = LocalCacheDbHelper.getBookMallCartoonData();
        // The cache wins only if its row exists and holds non-empty text; a missing row or an
        // empty string falls back to the view's config JSON.
        BookMallDataBean tNovelDataBean = gson.fromJson((tNovelCache != null && !TextUtils.isEmpty(tNovelCache.getCacheData())) ? tNovelCache.getCacheData() : mView.getNovelConfigFile(), BookMallDataBean.class);
        mView.updateNovelAdvert(tNovelDataBean.getTopAdvert(), tNovelDataBean.getCenterAdvert());
        novelViewModel.updateData(tNovelDataBean);
        BookMallListenDataBean tListenDataBean = gson.fromJson((tListenCache != null && !TextUtils.isEmpty(tListenCache.getCacheData())) ? tListenCache.getCacheData() : mView.getListenConfigFile(), BookMallListenDataBean.class);
        mView.updateListenAdvert(tListenDataBean.getTopAdvert(), tListenDataBean.getCenterAdvert());
        listenViewModel.updateData(tListenDataBean);
        BookMallDataBean tCartoonDataBean = gson.fromJson((tCartoonCache != null && !TextUtils.isEmpty(tCartoonCache.getCacheData())) ? tCartoonCache.getCacheData() : mView.getCartoonConfigFile(), BookMallDataBean.class);
        mView.updateCartoonAdvert(tCartoonDataBean.getTopAdvert(), tCartoonDataBean.getCenterAdvert());
        cartoonViewModel.updateData(tCartoonDataBean);

        // Request data from net
        requestNovelData();
        requestListenData();
        requestCartoonData();
    }

    private void onSearchClick(View v) {
        mView.activity().startActivity(BookSearchHotActivity.class);
    }

    /**
     * Restyles the tabs on selection changes; reselecting an already selected tab does nothing.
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
     * A null response, a code other than 200, or null data is ignored, so the cached content stays
     * on screen. For example, a 500 response changes nothing. Data is saved before the UI update,
     * so the next initialize starts from this response.
     */
    private void requestNovelData() {
        load(BookService.getInstance().getBookMallNovelData(), data -> {
            if (data == null || data.getCode() != 200) return;
            if (data.getData() == null) return;
            // Save cache to db
            LocalCacheDbHelper.saveBookMallNovelData(new Gson().toJson(data.getData()));

            mView.updateNovelAdvert(data.getData().getTopAdvert(), data.getData().getCenterAdvert());
            novelViewModel.updateData(data.getData());
        });
    }

    /**
     * Follows the same rules as the novel request, but stores and shows listen data.
     */
    private void requestListenData() {
        load(BookService.getInstance().getBookMallListenData(), data -> {
            if (data == null || data.getCode() != 200) return;
            if (data.getData() == null) return;
            // Save cache to db
            LocalCacheDbHelper.saveBookMallListenData(new Gson().toJson(data.getData()));

            mView.updateListenAdvert(data.getData().getTopAdvert(), data.getData().getCenterAdvert());
            listenViewModel.updateData(data.getData());
        });
    }

    /**
     * Follows the same rules as the novel request, but stores and shows cartoon data.
     */
    private void requestCartoonData() {
        load(BookService.getInstance().getBookMallCartoonData(), data -> {
            if (data == null || data.getCode() != 200) return;
            if (data.getData() == null) return;
            // Save cache to db
            LocalCacheDbHelper.saveBookMallCartoonData(new Gson().toJson(data.getData()));

            mView.updateCartoonAdvert(data.getData().getTopAdvert(), data.getData().getCenterAdvert());
            cartoonViewModel.updateData(data.getData());
        });
    }
}
