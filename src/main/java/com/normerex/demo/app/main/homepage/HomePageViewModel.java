/*
 * Drives the home page. initialize builds the pager adapter and four book-list adapters over lists
 * this class owns, and wires them and every click handler into HomePageModel and the three
 * free-library models. It then shows cached or bundled data at once and asks the server for fresh
 * data. When the server answers with code 200, the raw JSON is saved as the next cache and parsed.
 * updateData copies parsed sections into the owned lists and notifies the adapters, so those lists
 * must be changed in place and never reassigned. Free-library clicks add a whole section to the
 * user's shelf, or start login when no token is saved.
 */
package com.normerex.demo.app.main.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.normerex.demo.app.helper.BannerHolderCreator;
import com.normerex.demo.app.main.bookshelf.helper.BookShelfJsonHelper;
import com.normerex.demo.app.main.homepage.adapter.HomePageBookAdapter;
import com.normerex.demo.app.main.homepage.helper.HomePageJsonHelper;
import com.normerex.demo.app.main.homepage.model.HomePageFreeLibraryModel;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.event.BookMallEvent;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.adapter.UniversalViewPagerAdapter;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.AdvertDataBean;
import com.normerex.demo.library.bean.data.BookDataBean;
import com.normerex.demo.library.bean.data.BookDataTypeMultiBean;
import com.normerex.demo.library.bean.data.BookDataTypeSingleBean;
import com.normerex.demo.library.bean.data.HomePageDataBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.LocalCache;
import com.normerex.demo.library.db.helper.LocalCacheDbHelper;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.event.BookAddEvent;
import com.normerex.demo.reader.http.ReaderService;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.normerex.demo.ui.book.search.hot.BookSearchHotActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HomePageViewModel extends MvmViewModel<HomePageCallback, HomePageModel> {
    /**
     * Three fields of one type; initialize gives each its own adapter, title, description and
     * click listener.
     */
    @Inject
    public HomePageFreeLibraryModel bookModel;
    @Inject
    public HomePageFreeLibraryModel listenModel;
    @Inject
    public HomePageFreeLibraryModel cartoonModel;

    private UniversalViewPagerAdapter pagerAdapter;
    private HomePageBookAdapter recommendAdapter;
    private HomePageBookAdapter freeBookAdapter, freeListenAdapter, freeCartoonAdapter;

    /**
     * Shared by the recommend and free-book lists. The instanceof check means a row that is not a
     * BookDataBean shows an error toast instead of throwing ClassCastException.
     */
    private BaseQuickAdapter.OnItemClickListener itemBookNovelListener = (adapter, view, position) -> {
        if (adapter.getData().get(position) instanceof BookDataBean) {
            BookDataBean bean = (BookDataBean) adapter.getData().get(position);
            onBookNovelClick(bean.getBookId());
        } else {
            ToastUtils.show("发生错误.");
        }
    };

    /**
     * Same guard as the novel listener, but opens the listening detail screen.
     */
    private BaseQuickAdapter.OnItemClickListener itemBookListenListener = (adapter, view, position) -> {
        if (adapter.getData().get(position) instanceof BookDataBean) {
            BookDataBean bean = (BookDataBean) adapter.getData().get(position);
            onBookListenClick(bean.getBookId());
        } else {
            ToastUtils.show("发生错误.");
        }
    };

    /**
     * Same guard again, routed to the cartoon intro screen.
     */
    private BaseQuickAdapter.OnItemClickListener itemBookCartoonListener = (adapter, view, position) -> {
        if (adapter.getData().get(position) instanceof BookDataBean) {
            BookDataBean bean = (BookDataBean) adapter.getData().get(position);
            onBookCartoonClick(bean.getBookId());
        } else {
            ToastUtils.show("发生错误.");
        }
    };

    /**
     * The adapters are built over these exact lists, so updateData clears and refills them.
     * Assigning a new list would leave an adapter showing stale rows.
     */
    private List<BookDataBean> recommendItems = new ArrayList<>();
    private List<BookDataBean> freeBookItems = new ArrayList<>();
    private List<BookDataBean> freeListenItems = new ArrayList<>();
    private List<BookDataBean> freeCartoonItems = new ArrayList<>();

    @Inject
    public HomePageViewModel() {
    }

    /**
     * Reads mView, so it needs the view attached and injection finished. Calling it a second time
     * would build new adapters over the same lists and trigger another cache load and request.
     */
    public void initialize() {
        pagerAdapter = new UniversalViewPagerAdapter(mView.getHomePagers());
        recommendAdapter = new HomePageBookAdapter(recommendItems);
        freeBookAdapter = new HomePageBookAdapter(freeBookItems);
        freeListenAdapter = new HomePageBookAdapter(freeListenItems);
        freeCartoonAdapter = new HomePageBookAdapter(freeCartoonItems);
        recommendAdapter.setOnItemClickListener(itemBookNovelListener);
        freeBookAdapter.setOnItemClickListener(itemBookNovelListener);
        freeListenAdapter.setOnItemClickListener(itemBookListenListener);
        freeCartoonAdapter.setOnItemClickListener(itemBookCartoonListener);

        mModel.bannerHolderTop.set(new BannerHolderCreator(1));
        mModel.bannerHolderBottom.set(new BannerHolderCreator(2));

        mModel.setSearchHintTextListener(v -> onSearchClick(v));
        mModel.setSearchRightTextListener(v -> onBookMallClick(v));
        mModel.setFlipPageTextListener(v -> onFlipPageClick(v));
        mModel.searchHintText.set("一禅小和尚说：你总说没事");
        mModel.setPagerAdapter(pagerAdapter);
        mModel.setRecommendAdapter(recommendAdapter);
        bookModel.setFreeLibraryAdapter(freeBookAdapter);
        listenModel.setFreeLibraryAdapter(freeListenAdapter);
        cartoonModel.setFreeLibraryAdapter(freeCartoonAdapter);
        bookModel.libraryText.set("免费图书");
        bookModel.libraryDesc.set("今日好书，免费领取");
        listenModel.libraryText.set("免费听书");
        listenModel.libraryDesc.set("今日听书，免费领取");
        cartoonModel.libraryText.set("免费漫画");
        cartoonModel.libraryDesc.set("今日漫画，免费领取");
        bookModel.setFreeLibraryListener(v -> onBookFreeClick(v));
        listenModel.setFreeLibraryListener(v -> onListenFreeClick(v));
        cartoonModel.setFreeLibraryListener(v -> onCartoonFreeClick(v));
        // Prefer the cached home page data over the bundled local config
        String cache = mView.getLocalConfigData();
        // The database copy is used only when a row exists and its text is non-empty; otherwise
        // the view's bundled config string is parsed, so content appears before any network reply.
        LocalCache localCache = LocalCacheDbHelper.getHomePageData();
        if (localCache != null && !TextUtils.isEmpty(localCache.getCacheData())) {
            cache = localCache.getCacheData();
        }
        // Parsing runs synchronously on the calling thread. Malformed JSON or a non-object root
        // throws here, and requestData is then never reached.
        updateData(HomePageJsonHelper.parseJson(new JsonParser().parse(cache).getAsJsonObject()));
        // Runs after the cached render, so a successful reply overwrites what was just shown.
        requestData();
    }

    private void onSearchClick(View v) {
        mView.activity().startActivity(new Intent(mView.activity(), BookSearchHotActivity.class));
    }

    private void onFlipPageClick(View v) {
        mView.flipPage();
    }

    /**
     * Navigation is left to whatever subscribes to BookMallEvent; this method only posts the
     * event.
     */
    private void onBookMallClick(View v) {
        EventBus.getDefault().post(new BookMallEvent());
    }

    /**
     * An empty list returns silently, so clicks before any data loads do nothing. With a token
     * saved under "token", every free book goes into one request, each tagged with book type 0;
     * without a token, login starts and nothing is sent. On code 200 the reply is handed to the
     * shelf parser, a success toast appears and BookAddEvent is posted. Other codes show the
     * server's message, and a request error shows a failure toast.
     */
    private void onBookFreeClick(View v) {
        if (ArrayUtil.isEmpty(freeBookItems)) {
            return;
        }
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            List<BookInfo> infoList = new ArrayList<>();
            for (BookDataBean bean : freeBookItems) {
                BookInfo info = new BookInfo();
                info.setBookType(0);
                info.setBookId(bean.getBookId());
                infoList.add(info);
            }
            load(ReaderService.getInstance().putBookShelfBooks(token, infoList), data -> {
                if (data.getCode() == 200) {
                    BookShelfJsonHelper.parseResult(mView.activity(), data.getData());
                    ToastUtils.show("领取成功");
                    EventBus.getDefault().post(new BookAddEvent());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }, throwable -> {
                ToastUtils.show("领取失败");
            });
        } else {
            AppManager.login();
        }
    }

    /**
     * Same flow as onBookFreeClick, over freeListenItems with book type 2.
     */
    private void onListenFreeClick(View v) {
        if (ArrayUtil.isEmpty(freeListenItems)) {
            return;
        }
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            List<BookInfo> infoList = new ArrayList<>();
            for (BookDataBean bean : freeListenItems) {
                BookInfo info = new BookInfo();
                info.setBookType(2);
                info.setBookId(bean.getBookId());
                infoList.add(info);
            }
            load(ReaderService.getInstance().putBookShelfBooks(token, infoList), data -> {
                if (data.getCode() == 200) {
                    BookShelfJsonHelper.parseResult(mView.activity(), data.getData());
                    ToastUtils.show("领取成功");
                    EventBus.getDefault().post(new BookAddEvent());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }, throwable -> {
                ToastUtils.show("领取失败");
            });
        } else {
            AppManager.login();
        }
    }

    /**
     * Same flow as onBookFreeClick, over freeCartoonItems with book type 1.
     */
    private void onCartoonFreeClick(View v) {
        if (ArrayUtil.isEmpty(freeCartoonItems)) {
            return;
        }
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            List<BookInfo> infoList = new ArrayList<>();
            for (BookDataBean bean : freeCartoonItems) {
                BookInfo info = new BookInfo();
                info.setBookType(1);
                info.setBookId(bean.getBookId());
                infoList.add(info);
            }
            load(ReaderService.getInstance().putBookShelfBooks(token, infoList), data -> {
                if (data.getCode() == 200) {
                    BookShelfJsonHelper.parseResult(mView.activity(), data.getData());
                    ToastUtils.show("领取成功");
                    EventBus.getDefault().post(new BookAddEvent());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }, throwable -> {
                ToastUtils.show("领取失败");
            });
        } else {
            AppManager.login();
        }
    }

    /**
     * A URL that does not start with "http" gets the configured server URL prepended; "https" URLs
     * also match the prefix and pass unchanged. For example, "/a" becomes server URL + "/a". The
     * result goes in a bundle to the web activity route.
     */
    private void advertClick(AdvertDataBean data) {
        Bundle bundle = new Bundle();
        String url = data.getUrl();
        if (!url.startsWith("http")) {
            url = Config.Instance.getServerUrl() + url;
        }
        bundle.putString("web_url", url);
        ARouter.getInstance()
                .build("/app/common_web_activity")
                .withBundle("key_bundle", bundle).navigation();
    }

    /**
     * Only code 200 changes anything. The JSON is saved before it is parsed, so the next launch
     * starts from it. Any other code keeps the content already shown.
     */
    private void requestData() {
        load(BookService.getInstance().getHomePageData(), data -> {
            if (data.getCode() == 200) {
                LocalCacheDbHelper.saveHomePageData(data.getData().toString());
                updateData(HomePageJsonHelper.parseJson(data.getData()));
            }
        });
    }

    /**
     * A list section is replaced only when the new data has entries, so an empty or missing
     * section keeps the rows already displayed. Recommend items go through ArrayUtil.subList with
     * 3, and the free sections with 6.
     */
    private void updateData(HomePageDataBean data) {
        List<BookDataBean> items = data.getRecommendTodayData();
        if (!ArrayUtil.isEmpty(items)) {
            recommendItems.clear();
            recommendItems.addAll(ArrayUtil.subList(items, 3));
            recommendAdapter.notifyDataSetChanged();
        }

        List<BookDataTypeSingleBean> freeBooks = data.getFreeBookData();
        if (!ArrayUtil.isEmpty(freeBooks)) {
            freeBookItems.clear();
            freeBookItems.addAll(ArrayUtil.subList(freeBooks, 6));
            freeBookAdapter.notifyDataSetChanged();
        }

        List<BookDataTypeMultiBean> freeListen = data.getFreeListenData();
        if (!ArrayUtil.isEmpty(freeListen)) {
            freeListenItems.clear();
            // Listen entries arrive as a different bean type. Each one is copied field by field
            // into a new BookDataBean, and any field not copied here keeps its BookDataBean
            // default.
            List<BookDataBean> tempItems = new ArrayList<>();
            for (BookDataTypeMultiBean bean : freeListen) {
                BookDataBean temp = new BookDataBean();
                temp.setBookId(bean.getBookId());
                temp.setBookRank(bean.getBookRank());
                temp.setBookName(bean.getBookName());
                temp.setBookAuthor(bean.getBookAuthor());
                temp.setBookImage(bean.getBookImage());
                temp.setBookIntro(bean.getBookIntro());
                tempItems.add(temp);
            }
            freeListenItems.addAll(ArrayUtil.subList(tempItems, 6));
            freeListenAdapter.notifyDataSetChanged();
        }

        List<BookDataTypeSingleBean> freeCartoon = data.getFreeCartoonData();
        if (!ArrayUtil.isEmpty(freeCartoon)) {
            freeCartoonItems.clear();
            freeCartoonItems.addAll(ArrayUtil.subList(freeCartoon, 6));
            freeCartoonAdapter.notifyDataSetChanged();
        }
        // Unlike the list sections, the single-recommend and banner data reach the view on every
        // update with no emptiness check, so the view decides how to handle empty or null values.
        mView.addRecommendSingleView(data.getRecommendSingleData());
        pagerAdapter.notifyDataSetChanged();
        mView.updateBannerTop(data.getRecommendBannerTop());
        mView.updateBannerBottom(data.getRecommendBannerBottom());
    }

    /**
     * Maps each advert to its image. Null or empty input returns three empty strings, so callers
     * always get a list of size three or more; for example, null gives size 3.
     */
    private List<String> getAdvertData(List<AdvertDataBean> advert) {
        List<String> result = new ArrayList<>();
        if (advert != null && advert.size() > 0) {
            for (AdvertDataBean data : advert) {
                result.add(data.getImage());
            }
        } else {
            result.add("");
            result.add("");
            result.add("");
        }
        return result;
    }

    /**
     * Public so the view can also open a detail page. All three detail launchers pass the id under
     * the "book_id" key.
     */
    public void onBookNovelClick(String bookId) {
        Intent intent = new Intent(mView.activity(), NovelIntroActivity.class);
        intent.putExtra("book_id", bookId);
        mView.activity().startActivity(intent);
    }

    public void onBookListenClick(String bookId) {
        Intent intent = new Intent(mView.activity(), ListeningBookDetailsActivity.class);
        intent.putExtra("book_id", bookId);
        mView.activity().startActivity(intent);
    }

    /**
     * Passes the id in a Bundle through the activity's startActivity(Class, Bundle) overload
     * instead of an Intent extra.
     */
    public void onBookCartoonClick(String bookId) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        mView.activity().startActivity(CartoonIntroActivity.class, bundle);
    }

    /**
     * Lets the view refresh the pager after changing the pages it supplied through getHomePagers,
     * which initialize passed to the adapter once.
     */
    public void notifyViewPage() {
        pagerAdapter.notifyDataSetChanged();
    }
}
