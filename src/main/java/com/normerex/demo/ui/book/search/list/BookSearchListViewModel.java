/*
 * Runs a search results screen with three paged lists: novels, listen books and cartoons. Each
 * list has its own page counter, adapter, item list, refresh layout and HttpModel status holder.
 * initialize must run first: it wires the screen callbacks, builds the adapters and attaches the
 * refresh listeners, then auto-refreshes all three lists. Each refresh resets its page to 1 and
 * calls its request method, which loads one page through BookService and hands the reply to a
 * reset method. That method stores the server's current page, replaces or appends rows, and shows
 * a status message on page-1 problems. The keyboard search action reuses this refresh path, and
 * the wish flow checks a stored token and VIP record before showing a dialog or submitting through
 * UserService.
 */
package com.normerex.demo.ui.book.search.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.app.mvp.view.activity.VipLeaguerActivity;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.BookService;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.adapter.UniversalViewPagerAdapter;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.SearchListDataBean;
import com.normerex.demo.library.bean.SearchListListenDataBean;
import com.normerex.demo.library.bean.data.BookDataTypeSingleBean;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.library.util.KeyboardUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.normerex.demo.ui.book.search.list.adapter.BookSearchListAdapter;
import com.normerex.demo.ui.book.search.list.adapter.BookSearchListListenAdapter;
import com.normerex.demo.ui.book.search.list.model.BookWishModel;
import com.normerex.demo.view.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * mView and mModel come from MvmViewModel; when built through the factory below, mModel and
 * wishModel are both set before the instance is returned, which initialize relies on.
 */
public class BookSearchListViewModel extends MvmViewModel<BookSearchListListener, BookSearchListModel> {
    private BookSearchListAdapter cartoonAdapter;
    private BookSearchListListenAdapter listenAdapter;
    private BookSearchListAdapter novelAdapter;

    /**
     * Holds the wish dialog's book and author text and its cancel and submit listeners; initialize
     * writes to it, so it must be injected first.
     */
    @Inject
    public BookWishModel wishModel;

    /**
     * Pages are 1-based and tracked per list. Load-more raises the counter before requesting, and
     * each successful reply overwrites it with the server's current page. For example, page 2 is
     * loaded, load-more makes it 3, and the server answers with currentPage 3.
     */
    private int novelPage = 1;//默认页码
    private int listenPage = 1;//默认页码
    private int cartoonPage = 1;//默认页码
    /**
     * The keyword shared by all three request methods; only initialize and the search key action
     * change it.
     */
    private String searchText = "";//搜索关键词

    /**
     * Has no work of its own; fields are filled after construction by the injectors.
     */
    @Inject
    public BookSearchListViewModel() {

    }

    //加载更多事件
    private BaseQuickAdapter.RequestLoadMoreListener novelLoadMoreListener = () -> {
        //加载更多
        novelPage++;
        // The counter is bumped before the call so the request asks for the next page, e.g. 2
        // becomes 3 and page 3 is fetched.
        requestNovelData();
    };
    private BaseQuickAdapter.RequestLoadMoreListener listenLoadMoreListener = () -> {
        //加载更多
        listenPage++;
        requestListenData();
    };
    private BaseQuickAdapter.RequestLoadMoreListener cartoonLoadMoreListener = () -> {
        //加载更多
        cartoonPage++;
        requestCartoonData();
    };

    //下拉刷新事件
    private OnRefreshListener novelRefreshListener = refreshLayout -> {
        //刷新
        novelPage = 1;
        // Setting page 1 makes the reset method replace the adapter data instead of appending to
        // the old result.
        requestNovelData();
    };
    private OnRefreshListener listenRefreshListener = refreshLayout -> {
        //刷新
        listenPage = 1;
        requestListenData();
    };
    private OnRefreshListener cartoonRefreshListener = refreshLayout -> {
        //刷新
        cartoonPage = 1;
        requestCartoonData();
    };

    //搜索框搜索事件
    private TextView.OnEditorActionListener editorActionListener = (textView, i, keyEvent) -> {
        // Only the keyboard search action is handled; returning false for other actions leaves
        // them to the default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            // Typed text wins over the hint. If both are empty, searchText keeps its previous
            // keyword, and the lists reload with that keyword when it is non-empty.
            if (!TextUtils.isEmpty(mModel.searchValueText.get())) {
                searchText = mModel.searchValueText.get();
            } else if (!TextUtils.isEmpty(mModel.searchHintText.get())) {
                searchText = mModel.searchHintText.get();
            }

            // autoRefresh fires each list's refresh listener, which resets the page again and
            // sends a fresh request with the new keyword.
            if (!TextUtils.isEmpty(searchText)) {
                novelPage = 1;
                listenPage = 1;
                cartoonPage = 1;
                mView.novelRefreshLayout().autoRefresh();
                mView.listenRefreshLayout().autoRefresh();
                mView.cartoonRefreshLayout().autoRefresh();
            }
            // The keyboard is closed whether or not a search ran, and the action is reported as
            // consumed.
            KeyboardUtil.closeKeyboard(mView.activity());
            return true;
        }
        return false;
    };

    /**
     * Rows that are not BookDataTypeSingleBean are ignored; a book row opens NovelIntroActivity
     * with its id under the key book_id.
     */
    private BaseQuickAdapter.OnItemClickListener novelItemClickListener = (adapter, view, position) -> {
        Object object = adapter.getData().get(position);
        if (object instanceof BookDataTypeSingleBean) {
            BookDataTypeSingleBean singleBean = (BookDataTypeSingleBean) object;

            Intent intent = new Intent(mView.activity(), NovelIntroActivity.class);
            intent.putExtra("book_id", singleBean.getBookId());
            mView.activity().startActivity(intent);
        }
    };

    /**
     * Same lookup as the novel list, but the book opens ListeningBookDetailsActivity.
     */
    private BaseQuickAdapter.OnItemClickListener listenItemClickListener = (adapter, view, position) -> {
        Object object = adapter.getData().get(position);
        if (object instanceof BookDataTypeSingleBean) {
            BookDataTypeSingleBean singleBean = (BookDataTypeSingleBean) object;

            Intent intent = new Intent(mView.activity(), ListeningBookDetailsActivity.class);
            intent.putExtra("book_id", singleBean.getBookId());
            mView.activity().startActivity(intent);
        }
    };

    /**
     * Cartoon rows pass the id in a Bundle through the activity's startActivity(Class, Bundle)
     * method rather than an Intent, using the same book_id key.
     */
    private BaseQuickAdapter.OnItemClickListener cartoonItemClickListener = (adapter, view, position) -> {
        Object object = adapter.getData().get(position);
        if (object instanceof BookDataTypeSingleBean) {
            BookDataTypeSingleBean singleBean = (BookDataTypeSingleBean) object;

            Bundle bundle = new Bundle();
            bundle.putString("book_id", singleBean.getBookId());
            mView.activity().startActivity(CartoonIntroActivity.class, bundle);
        }
    };


    /**
     * A status holder for each list: layoutVisible true shows the status layout with descText, and
     * false shows the list.
     */
    private HttpModel novelHttpModel = new HttpModel();
    private HttpModel listenHttpModel = new HttpModel();
    private HttpModel cartoonHttpModel = new HttpModel();

    /**
     * Backing lists given to the adapters when initialize builds them; later pages arrive through
     * setNewData and addData.
     */
    private List<BookDataTypeSingleBean> novelItems = new ArrayList<>();
    private List<BookDataTypeSingleBean> listenItems = new ArrayList<>();
    private List<BookDataTypeSingleBean> cartoonItems = new ArrayList<>();

    /**
     * Call once after injection, with the view ready. The adapters must exist before the first
     * autoRefresh, since the reset methods and the error callbacks call them. All three pages
     * start at 1 here.
     */
    public void initialize(String search) {
        searchText = search;
        novelPage = 1;
        listenPage = 1;
        cartoonPage = 1;

        // 设置搜索文本
        mModel.searchValueText.set(search);
        //返回点击事件
        mModel.setBackListener(this::onBackClick);

        //我要求书点击事件
        mModel.setNoSearchData(view -> onWishClick());

        // Prefills the wish dialog's book name with the current keyword.
        wishModel.wishBookText.set(search);
        //取消点击事件
        wishModel.setCancelListenr(view -> onWishCancelClick());
        //确认点击
        wishModel.setSubmitListenr(view -> onWishSubmitClick());

        //搜索框搜索事件
        mModel.setSearchEditActionListener(editorActionListener);

        //设置ViewPager的适配器
        mModel.setMainPagerAdapter(new UniversalViewPagerAdapter(mView.generatePagers()));


        // Each adapter gets its load-more listener, a CustomLoadMoreView footer and, below, a
        // click listener for its list.
        novelAdapter = new BookSearchListAdapter(novelItems);
        novelAdapter.setOnLoadMoreListener(novelLoadMoreListener);
        novelAdapter.setLoadMoreView(new CustomLoadMoreView());

        listenAdapter = new BookSearchListListenAdapter(listenItems);
        listenAdapter.setOnLoadMoreListener(listenLoadMoreListener);
        listenAdapter.setLoadMoreView(new CustomLoadMoreView());

        cartoonAdapter = new BookSearchListAdapter(cartoonItems);
        cartoonAdapter.setOnLoadMoreListener(cartoonLoadMoreListener);
        cartoonAdapter.setLoadMoreView(new CustomLoadMoreView());


        novelAdapter.setOnItemClickListener(novelItemClickListener);
        listenAdapter.setOnItemClickListener(listenItemClickListener);
        cartoonAdapter.setOnItemClickListener(cartoonItemClickListener);


        mModel.setNovelAdapter(novelAdapter);
        mModel.setListenAdapter(listenAdapter);
        mModel.setCartoonAdapter(cartoonAdapter);

        // The refresh listeners are attached before the autoRefresh calls, so the automatic
        // refresh reaches the request methods.
        mView.novelRefreshLayout().setOnRefreshListener(novelRefreshListener);
        mView.listenRefreshLayout().setOnRefreshListener(listenRefreshListener);
        mView.cartoonRefreshLayout().setOnRefreshListener(cartoonRefreshListener);

        // Starts the first load of all three lists at once; their replies arrive independently and
        // in no set order.
        mView.novelRefreshLayout().autoRefresh();
        mView.listenRefreshLayout().autoRefresh();
        mView.cartoonRefreshLayout().autoRefresh();

    }


    //返回点击事件
    private void onBackClick(View view) {
        mView.activity().finish();
    }


    //我要求书点击事件
    private void onWishClick() {
        // With no stored token the user is sent to login. Otherwise, only the first stored VIP
        // record is checked: status "1" opens the wish dialog, and any other status or no record
        // opens the VIP page.
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            AppManager.login();
        } else {
            List<VipInfoBean> vipInfoBeans = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll();
            if (vipInfoBeans.size() > 0) {
                if (vipInfoBeans.get(0).getVip_status().equals("1")) {
                    mView.showWishDialog();
                } else {
                    mView.activity().startActivity(VipLeaguerActivity.class);
                }
            } else {
                mView.activity().startActivity(VipLeaguerActivity.class);
            }
        }
    }


    //取消点击事件
    private void onWishCancelClick() {
        mView.dismissWishDialog();
    }

    //确认点击
    private void onWishSubmitClick() {
        // An empty book name returns before the dialog closes, so the user can still type one.
        if (TextUtils.isEmpty(wishModel.wishBookText.get())) {
            ToastUtils.show("请输入想读的书名");
            return;
        }
        // The dialog closes before the login and VIP checks, so a user sent to login or to the VIP
        // page leaves it closed.
        mView.dismissWishDialog();

        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            AppManager.login();
        } else {
            List<VipInfoBean> vipInfoBeans = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll();
            if (vipInfoBeans.size() > 0) {
                if (vipInfoBeans.get(0).getVip_status().equals("1")) {
                    // The loading dialog shown here is dismissed in both the success and the
                    // failure callback. Code 200 means the wish was accepted, and any other code
                    // shows the server's msg.
                    mView.showLoadingDialog();
                    // 提交想读书籍信息
                    load(UserService.getInstance().putUserWishReadBook(token, wishModel.wishBookText.get(), wishModel.wishAuthorText.get()),
                            data -> {
                                mView.dismissLoadingDialog();
                                // 获取到服务器响应体数据
                                if (data.getCode() == 200) {
                                    // 成功，提交成功
                                    ToastUtils.show("提交成功，我们会在第一时间为您处理");
                                } else {
                                    // 失败，弹toast提示服务器返回的错误
                                    ToastUtils.show(data.getMsg());
                                }
                            },
                            throwable -> {
                                mView.dismissLoadingDialog();
                                ToastUtils.show("提交失败.");
                            });
                } else {
                    mView.activity().startActivity(VipLeaguerActivity.class);
                }
            }
        }
    }

    //获取小说列表数据
    private void requestNovelData() {
        // 预设正在加载
        novelHttpModel.layoutVisible.set(false);
        //请求数据
        load(BookService.getInstance().getSearchNovelData(searchText, novelPage),
                data -> {
                    // 结束刷新
                    mView.novelRefreshLayout().finishRefresh();
                    //重置状态
                    resetNovelData(data);
                },
                throwable -> {
                    // 结束刷新
                    mView.novelRefreshLayout().finishRefresh();
                    // 只在第一页失败时显示错误提示，加载更多失败时结束加载更多
                    if (novelPage == 1) {
                        // 显示请求错误提示
                        novelHttpModel.layoutVisible.set(true);
                        // A first-page failure puts the error message into the status layout,
                        // because there are no rows to keep on screen.
                        novelHttpModel.descText.set(throwable.getMessage());
                    } else {
                        // A failed later page only ends load-more, and the rows already shown
                        // stay.
                        novelAdapter.loadMoreEnd();
                    }
                });
    }

    //获取听书列表数据
    private void requestListenData() {
        // 预设正在加载
        listenHttpModel.layoutVisible.set(false);
        //请求数据
        load(BookService.getInstance().getSearchListenData(searchText, listenPage),
                data -> {
                    // 结束刷新
                    mView.listenRefreshLayout().finishRefresh();
                    //重置状态
                    resetListenData(data);
                },
                throwable -> {
                    // 结束刷新
                    mView.listenRefreshLayout().finishRefresh();
                    // 只在第一页失败时显示错误提示，加载更多失败时结束加载更多
                    if (listenPage == 1) {
                        // 显示请求错误提示
                        listenHttpModel.layoutVisible.set(true);
                        // A page-1 failure shows the error text in the listen list's status
                        // layout.
                        listenHttpModel.descText.set(throwable.getMessage());
                    } else {
                        // A failed later page only ends load-more on the listen list.
                        listenAdapter.loadMoreEnd();
                    }
                });
    }

    //获取漫画列表数据
    private void requestCartoonData() {
        // 预设正在加载
        cartoonHttpModel.layoutVisible.set(false);
        //请求数据
        load(BookService.getInstance().getSearchCartoonData(searchText, cartoonPage),
                data -> {
                    // 结束刷新
                    mView.cartoonRefreshLayout().finishRefresh();
                    //重置状态
                    resetCartoonData(data);
                },
                throwable -> {
                    // 结束刷新
                    mView.cartoonRefreshLayout().finishRefresh();
                    // 只在第一页失败时显示错误提示，加载更多失败时结束加载更多
                    if (cartoonPage == 1) {
                        // 显示请求错误提示
                        cartoonHttpModel.layoutVisible.set(true);
                        // A page-1 failure shows the error text in the cartoon list's status
                        // layout.
                        cartoonHttpModel.descText.set(throwable.getMessage());
                    } else {
                        // A failed later page only ends load-more on the cartoon list.
                        cartoonAdapter.loadMoreEnd();
                    }
                });
    }

    //重置小说数据
    private void resetNovelData(ResultData<SearchListDataBean> data) {
        // 获取到服务器响应体数据
        if (data != null && data.getCode() == 200) {
            // 获取数据成功
            if (data.getData() != null) {
                // 获取到最新请求成功的当前页
                this.novelPage = data.getData().getCurrentPage();

                //获取最后一页的页码
                int lastPage = data.getData().getPageLast();

                //获取这一页的真实数据
                List<BookDataTypeSingleBean> datas = data.getData().getItems();

                // 添加到列表中
                if (datas != null && datas.size() > 0) {
                    // 显示列表
                    novelHttpModel.layoutVisible.set(false);

                    // 加载更多结束
                    novelAdapter.loadMoreComplete();

                    // 判断是否是最后一页，并禁用加载更多
                    if (novelPage == lastPage) {
                        // novelPage now holds the server's current page. When it equals pageLast,
                        // the footer switches to its end state after loadMoreComplete; e.g.
                        // currentPage 3 with pageLast 3 stops further loads.
                        novelAdapter.loadMoreEnd();
                    }

                    // 第一页替换数据，其余页追加
                    if (novelPage == 1) {
                        // Page 1 replaces the rows, so a new keyword or a refresh drops the old
                        // result. Later pages append: a reply with currentPage 2 adds its items
                        // below page 1.
                        novelAdapter.setNewData(datas);
                    } else {
                        novelAdapter.addData(datas);
                    }
                } else {
                    // An empty page 1 shows the "no data" status, while an empty later page just
                    // ends load-more.
                    if (novelPage == 1) {
                        // 显示暂无数据
                        novelHttpModel.layoutVisible.set(true);
                        novelHttpModel.descText.set("暂无数据");
                    } else {
                        //暂无数据
                        novelAdapter.loadMoreEnd();
                    }
                }

            } else {
                // 未获取到数据
                if (novelPage == 1) {
                    // 显示服务器返回的信息
                    novelHttpModel.layoutVisible.set(true);
                    // Code 200 with no data body shows the server's msg on page 1.
                    novelHttpModel.descText.set(data.getMsg());
                } else {
                    //暂无数据
                    novelAdapter.loadMoreEnd();
                }
            }

        } else {
            // A null reply or a code other than 200 leaves the page counter at the requested
            // value. Page 1 shows an interface error, and later pages end load-more.
            if (novelPage == 1) {
                // 接口返回错误
                novelHttpModel.layoutVisible.set(true);
                novelHttpModel.descText.set("接口错误");
            } else {
                //暂无数据
                novelAdapter.loadMoreEnd();
            }
        }
    }

    //重置听书数据
    private void resetListenData(ResultData<SearchListListenDataBean> data) {
        // 获取到服务器响应体数据
        if (data != null && data.getCode() == 200) {
            // 获取数据成功
            if (data.getData() != null) {
                // 获取到最新请求成功的当前页
                this.listenPage = data.getData().getCurrentPage();

                //获取最后一页的页码
                int lastPage = data.getData().getPageLast();

                //获取这一页的真实数据
                List<BookDataTypeSingleBean> datas = data.getData().getItems();

                // 添加到列表中
                if (datas != null && datas.size() > 0) {
                    // 显示列表
                    listenHttpModel.layoutVisible.set(false);

                    // 加载更多结束
                    listenAdapter.loadMoreComplete();

                    // 判断是否是最后一页，并禁用加载更多
                    if (listenPage == lastPage) {
                        // Same last-page rule as the novel list, using listenPage as just set from
                        // the server.
                        listenAdapter.loadMoreEnd();
                    }

                    // 第一页替换数据，其余页追加
                    if (listenPage == 1) {
                        // Page 1 replaces the listen rows; any other page appends them.
                        listenAdapter.setNewData(datas);
                    } else {
                        listenAdapter.addData(datas);
                    }
                } else {
                    if (listenPage == 1) {
                        // 显示暂无数据
                        listenHttpModel.layoutVisible.set(true);
                        // An empty first listen page shows the "no data" status text.
                        listenHttpModel.descText.set("暂无数据");
                    } else {
                        //暂无数据
                        listenAdapter.loadMoreEnd();
                    }
                }

            } else {
                // 未获取到数据
                if (listenPage == 1) {
                    // 显示服务器返回的信息
                    listenHttpModel.layoutVisible.set(true);
                    // A reply with code 200 but no data body shows the server's msg on page 1.
                    listenHttpModel.descText.set(data.getMsg());
                } else {
                    //暂无数据
                    listenAdapter.loadMoreEnd();
                }
            }

        } else {
            if (listenPage == 1) {
                // 接口返回错误
                listenHttpModel.layoutVisible.set(true);
                // A null reply or a code other than 200 on page 1 shows the fixed error text.
                listenHttpModel.descText.set("接口错误");
            } else {
                //暂无数据
                listenAdapter.loadMoreEnd();
            }
        }
    }

    //重置漫画数据
    private void resetCartoonData(ResultData<SearchListDataBean> data) {
        // 获取到服务器响应体数据
        if (data != null && data.getCode() == 200) {
            // 获取数据成功
            if (data.getData() != null) {
                // 获取到最新请求成功的当前页
                this.cartoonPage = data.getData().getCurrentPage();

                //获取最后一页的页码
                int lastPage = data.getData().getPageLast();

                //获取这一页的真实数据
                List<BookDataTypeSingleBean> datas = data.getData().getItems();

                // 添加到列表中
                if (datas != null && datas.size() > 0) {
                    // 显示列表
                    cartoonHttpModel.layoutVisible.set(false);

                    // 加载更多结束
                    cartoonAdapter.loadMoreComplete();

                    // 判断是否是最后一页，并禁用加载更多
                    if (cartoonPage == lastPage) {
                        // Same last-page rule as the novel list, using cartoonPage as just set
                        // from the server.
                        cartoonAdapter.loadMoreEnd();
                    }

                    // 第一页替换数据，其余页追加
                    if (cartoonPage == 1) {
                        // Page 1 replaces the cartoon rows; any other page appends them.
                        cartoonAdapter.setNewData(datas);
                    } else {
                        cartoonAdapter.addData(datas);
                    }
                } else {
                    if (cartoonPage == 1) {
                        // 显示暂无数据
                        cartoonHttpModel.layoutVisible.set(true);
                        // An empty first cartoon page shows the "no data" status text.
                        cartoonHttpModel.descText.set("暂无数据");
                    } else {
                        //暂无数据
                        cartoonAdapter.loadMoreEnd();
                    }
                }

            } else {
                // 未获取到数据
                if (cartoonPage == 1) {
                    // 显示服务器返回的信息
                    cartoonHttpModel.layoutVisible.set(true);
                    // A reply with code 200 but no data body shows the server's msg on page 1.
                    cartoonHttpModel.descText.set(data.getMsg());
                } else {
                    //暂无数据
                    cartoonAdapter.loadMoreEnd();
                }
            }

        } else {
            if (cartoonPage == 1) {
                // 接口返回错误
                cartoonHttpModel.layoutVisible.set(true);
                // A null reply or a code other than 200 on page 1 shows the fixed error text.
                cartoonHttpModel.descText.set("接口错误");
            } else {
                //暂无数据
                cartoonAdapter.loadMoreEnd();
            }
        }
    }


    /**
     * Returns the novel status holder that requestNovelData and resetNovelData update.
     */
    public HttpModel getNovelHttpModel() {
        return novelHttpModel;
    }

    /**
     * Returns the listen status holder that requestListenData and resetListenData update.
     */
    public HttpModel getListenHttpModel() {
        return listenHttpModel;
    }

    /**
     * Returns the cartoon status holder that requestCartoonData and resetCartoonData update.
     */
    public HttpModel getCartoonHttpModel() {
        return cartoonHttpModel;
    }

}
