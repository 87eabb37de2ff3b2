/*
 * Runs the collection screen. initialize links the activity's tabs and pager, stores adapters and
 * listeners in BookCollectModel, then requests the user's collection. The response refills two
 * lists read by the collect and want-read adapters, and two HttpModels carry the screen-wide and
 * collect-page empty or error states. Row clicks open intro screens by book type. The submit and
 * wish handlers check the stored token and the first stored VIP record before showing the wish
 * dialog or sending a wish request.
 */
package com.normerex.demo.ui.book.collect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.app.mvp.view.activity.VipLeaguerActivity;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.adapter.UniversalViewPagerAdapter;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.collect.adapter.BookCollectAdapter;
import com.normerex.demo.ui.book.collect.adapter.BookWantReadAdapter;
import com.normerex.demo.ui.book.collect.bean.BookCollectDataBean;
import com.normerex.demo.ui.book.collect.bean.BookCollectItemDataBean;
import com.normerex.demo.ui.book.collect.bean.BookWantReadItemDataBean;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.normerex.demo.ui.book.search.list.model.BookWishModel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookCollectViewModel extends MvmViewModel<BookCollectListener, BookCollectModel> {

    /**
     * Set by the factory after construction, so it is null inside the constructor. initialize sets
     * its cancel and submit listeners.
     */
    @Inject
    public BookWishModel wishModel;

    /**
     * The screen-wide error view is shown with a message when the request fails or returns neither
     * success nor 2001.
     */
    private HttpModel httpModel = new HttpModel();
    /**
     * The collect page shows "no data" when the response holds no collect items.
     */
    private HttpModel collectHttpModel = new HttpModel();

    /**
     * updateData refills these same list objects in place and then notifies the adapters that
     * received them in initialize.
     */
    private List<BookCollectItemDataBean> collectItems = new ArrayList<>();
    private List<BookWantReadItemDataBean> wantReadItems = new ArrayList<>();

    private BookCollectAdapter collectAdapter;
    private BookWantReadAdapter wantReadAdapter;

    /**
     * The item type picks the screen: 0 opens the novel intro, 2 the listening-book details and 1
     * the cartoon intro; any other type does nothing. The book id always travels under "book_id".
     */
    private BaseQuickAdapter.OnItemClickListener collectItemClickListener = (adapter, view, position) -> {
        // The type check keeps rows of other data classes from being cast.
        if (adapter.getData().get(position) instanceof BookCollectItemDataBean) {
            BookCollectItemDataBean item = (BookCollectItemDataBean) adapter.getData().get(position);
            if (item.getType() == 0) {// 小说
                Intent intent = new Intent(mView.activity(), NovelIntroActivity.class);
                intent.putExtra("book_id", item.getBookId());
                mView.activity().startActivity(intent);
            } else if (item.getType() == 2) {// 听书
                Intent mListeningIntent = new Intent(mView.activity(), ListeningBookDetailsActivity.class);
                mListeningIntent.putExtra("book_id", item.getBookId());
                mView.activity().startActivity(mListeningIntent);
            } else if (item.getType() == 1) {// 漫画
                Bundle bundle = new Bundle();
                bundle.putString("book_id", item.getBookId());
                // The cartoon intro is started through the activity's class-and-bundle helper,
                // with the same "book_id" key.
                mView.activity().startActivity(CartoonIntroActivity.class, bundle);
            }
        }
    };

    /**
     * A child click on a want-read row opens the novel intro only when the item's isData string is
     * non-empty.
     */
    private BaseQuickAdapter.OnItemChildClickListener wantReadChildClickListener = (adapter, view, position) -> {
        if (adapter.getData().get(position) instanceof BookWantReadItemDataBean) {
            BookWantReadItemDataBean item = (BookWantReadItemDataBean) adapter.getData().get(position);
            if (!TextUtils.isEmpty(item.getIsData())) {
                // Any exception while starting the screen becomes a generic error toast.
                try {
                    Intent intent = new Intent(mView.activity(), NovelIntroActivity.class);
                    intent.putExtra("book_id", item.getBookId());
                    mView.activity().startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("发生错误.");
                }
            }
        }
    };

    /**
     * Selection changes are passed to the activity's tab styling; reselecting a tab does nothing.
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

    @Inject
    public BookCollectViewModel() {
    }

    public void initialize() {
        mView.getTabLayout().setupWithViewPager(mView.getViewPager());
        // The limit equals the page count, so one page gives a limit of 1. This getPagers call is
        // also the first, so it builds the pages.
        mView.getViewPager().setOffscreenPageLimit(mView.getPagers().size());

        // Uses the same list as the limit above, so both agree on the page count.
        mModel.setMainAdapter(new UniversalViewPagerAdapter(mView.getPagers()));
        mModel.setTabSelectedListener(tabSelectedListener);
        mModel.setBackListener(view -> onBackClick(view));

        mModel.wantReadHintText.set("输入你想读的书籍");
        mModel.setSubmitListener(view -> onSubmitClick(view));

        // The adapters must exist before requestData, because updateData calls
        // notifyDataSetChanged on them.
        collectAdapter = new BookCollectAdapter(collectItems);
        collectAdapter.setOnItemClickListener(collectItemClickListener);
        mModel.setCollectAdapter(collectAdapter);

        wantReadAdapter = new BookWantReadAdapter(wantReadItems);
        wantReadAdapter.setOnItemChildClickListener(wantReadChildClickListener);
        mModel.setWantReadAdapter(wantReadAdapter);

        // The wish dialog's buttons route back here. Cancel only closes the dialog.
        wishModel.setCancelListenr(view -> onWishCancelClick());
        wishModel.setSubmitListenr(view -> onWishSubmitClick());

        // Called last, so the response callbacks find the lists and adapters ready.
        requestData();    // 请求数据
    }

    private void onBackClick(View view) {
        mView.activity().finish();
    }

    /**
     * Gates the submit button. With no token, login opens. With a token, a first stored
     * VipInfoBean with status "1" shows the wish dialog, while any other status or no record opens
     * the VIP screen.
     */
    private void onSubmitClick(View view) {
        String accessToken = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(accessToken)) {
            AppManager.login();
        } else {
            List<VipInfoBean> list = GreenDBManager.getInstance()
                    .getDaoSession()
                    .getVipInfoBeanDao()
                    .loadAll();
            if (list.size() > 0) {
                // Only the first record counts, and its status must be non-null because equals is
                // called on it.
                if (list.get(0)
                        .getVip_status()
                        .equals("1")) {
                    mView.showWishDialog();
                } else {
                    mView.activity().startActivity(VipLeaguerActivity.class);
                }
            } else {
                mView.activity().startActivity(VipLeaguerActivity.class);
            }

        }
    }

    private void onWishCancelClick() {
        mView.dismissWishDialog();
    }

    /**
     * Checks the book name, closes the dialog, then repeats the token and VIP checks before
     * sending. With no stored VIP record, the dialog just closes and nothing is sent.
     */
    private void onWishSubmitClick() {
        // Only the book name is required; the author text is sent as it stands.
        if (TextUtils.isEmpty(wishModel.wishBookText.get())) {
            ToastUtils.show("请输入想读的书名");
        } else {
            mView.dismissWishDialog();

            String accessToken = SPUtils.getInstance().getString("token");

            if (TextUtils.isEmpty(accessToken)) {
                AppManager.login();
            } else {
                List<VipInfoBean> list = GreenDBManager.getInstance()
                        .getDaoSession()
                        .getVipInfoBeanDao()
                        .loadAll();
                if (list.size() > 0) {
                    if (list.get(0)
                            .getVip_status()
                            .equals("1")) {
                        // The loading dialog is dismissed in both the success and the error
                        // callback.
                        mView.showLoadingDialog();
                        load(UserService.getInstance()
                                        .putUserWishReadBook(accessToken,
                                                wishModel.wishBookText.get(),
                                                wishModel.wishAuthorText.get())
                                , data -> {
                                    mView.dismissLoadingDialog();

                                    // Code 200 counts as success; any other code shows the
                                    // server's message.
                                    if (data.getCode() == 200) {
                                        ToastUtils.show("提交成功，我们会在第一时间为您处理");
                                    } else {
                                        ToastUtils.show(data.getMsg());
                                    }
                                }, throwable -> {
                                    mView.dismissLoadingDialog();

                                    ToastUtils.show("提交失败.");
                                });

                    } else {
                        mView.activity().startActivity(VipLeaguerActivity.class);
                    }
                }
            }

        }
    }

    /**
     * Fetches the collection for the stored token and handles the result one of three ways. Code
     * 200 with data hides the error view and refills the lists. Code 2001 opens login and closes
     * this screen. Any other code, or a thrown error, shows the error view with the server or
     * exception message.
     */
    private void requestData() {
        String accessToken = SPUtils.getInstance().getString("token");
        // Without a token, login opens and no request is made, so the lists stay empty.
        if (TextUtils.isEmpty(accessToken)) {
            AppManager.login();
        } else {
            mView.showLoadingDialog();
            load(UserService.getInstance().getCollectionData(accessToken), data -> {
                mView.dismissLoadingDialog();

                if (data.getCode() == 200 && data.getData() != null) {
                    httpModel.layoutVisible.set(false);

                    updateData(data.getData());
                } else if (data.getCode() == 2001) {
                    AppManager.login();
                    mView.activity().finish();
                } else {
                    httpModel.layoutVisible.set(true);
                    httpModel.descText.set(data.getMsg());
                }
            }, throwable -> {
                mView.dismissLoadingDialog();

                httpModel.layoutVisible.set(true);
                httpModel.descText.set(throwable.getMessage());
            });
        }
    }

    /**
     * Sends a book name as a wish with an empty author, after the same VIP check. A non-VIP user
     * gets a confirm popup whose confirm button opens the VIP screen and whose cancel does
     * nothing. Success here also requires non-null data, unlike the dialog path.
     */
    private void submitWantRead(String content) {
        String accessToken = SPUtils.getInstance().getString("token");
        List<VipInfoBean> list = GreenDBManager.getInstance()
                .getDaoSession()
                .getVipInfoBeanDao()
                .loadAll();
        if (list.size() > 0) {
            if (list.get(0)
                    .getVip_status()
                    .equals("1")) {
                mView.activity().showLoadingDialog();
                load(UserService.getInstance().putUserWishReadBook(accessToken, content, ""), data -> {
                    mView.activity().dismissLoadingDialog();

                    if (data.getCode() == 200 && data.getData() != null) {
                        ToastUtils.show("提交成功");
                    } else {
                        ToastUtils.show(data.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.show(throwable.getMessage());
                    mView.activity().dismissLoadingDialog();
                });
            } else {
                mView.activity().dismissLoadingDialog();
                new XPopup.Builder(mView.activity()).asConfirm("VIP专属功能",
                        "成为VIP开启该功能",
                        "取消",
                        "开启VIP", () -> {
                            mView.activity().startActivity(VipLeaguerActivity.class);
                        }, () -> {

                        }, false)
                        .show();
            }
        }
    }

    /**
     * Collect items are replaced only when the response has some; otherwise the earlier items stay
     * and the collect page shows "no data". Want-read items are likewise replaced only when
     * non-empty, and that page has no empty state.
     */
    private void updateData(BookCollectDataBean data) {
        List<BookCollectItemDataBean> collectItemDataBeanList = data.getCollectItems();
        if (!ArrayUtil.isEmpty(collectItemDataBeanList)) {
            collectHttpModel.layoutVisible.set(false);

            collectItems.clear();
            collectItems.addAll(collectItemDataBeanList);

            // A full refresh, because the whole list content was replaced.
            collectAdapter.notifyDataSetChanged();
        } else {
            collectHttpModel.layoutVisible.set(true);
            collectHttpModel.descText.set("暂无数据");
        }

        List<BookWantReadItemDataBean> wantReadItemDataBeanList = data.getWantReadItems();
        if (!ArrayUtil.isEmpty(wantReadItemDataBeanList)) {
            wantReadItems.clear();
            wantReadItems.addAll(wantReadItemDataBeanList);

            wantReadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Screen-wide state, bound to the activity layout in process.
     */
    public HttpModel getHttpModel() {
        return httpModel;
    }

    /**
     * Collect-page state, bound to the collect page in generatePagers.
     */
    public HttpModel getCollectHttpModel() {
        return collectHttpModel;
    }
}
