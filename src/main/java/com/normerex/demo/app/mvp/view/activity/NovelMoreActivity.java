/*
 * Shows a paged, pull-to-refresh book list in one of two modes, chosen from the launching intent.
 * Ranking mode is keyed by ranking_type. Sorted mode is keyed by data_id and type and is used when
 * both of those extras are present. process picks the mode, builds the adapter and asks the
 * presenter for page 1. onLoadMoreRequested and onRefresh rewrite the page in the shared paraMap
 * and call that mode's presenter method again. Responses come back through getNovelMoreDataSuccess
 * or getNovelMoreDataFailed, which fill the adapter, end or resume load-more and toggle the
 * empty-data panel. Tapping an item opens a detail screen chosen by bookType.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.adapter.CommonNovelAdapter;
import com.normerex.demo.app.mvp.contract.activity.NovelMoreContract;
import com.normerex.demo.app.mvp.presenter.activity.NovelMorePresenter;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.library.base.mvp.MvpActivity;
import com.normerex.demo.library.bean.SearchDataItemBean;
import com.normerex.demo.library.bean.SearchSingleDataBean;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.normerex.demo.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;

public class NovelMoreActivity extends MvpActivity<NovelMorePresenter> implements NovelMoreContract
        .View,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.back_img)
    ImageView back;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.datalist)
    RecyclerView recyclerView;
    @BindView(R.id.root_data_error)
    LinearLayout dataErrorRoot;
    @BindView(R.id.tv_data_error)
    TextView dataErrorText;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Page most recently requested, starting at 1. It is raised before each load-more request and
     * lowered by one when that request fails.
     */
    private int currentPage = 1;
    /**
     * Parameters shared by every request in this screen. Entries persist between calls, so each
     * request overwrites "page" and the keys its mode uses.
     */
    private HashMap<String, String> paraMap = new HashMap<>();
    private CommonNovelAdapter commonNovelAdapter;
    private ArrayList<SearchDataItemBean> dataList = new ArrayList<>();
    /**
     * Intent extra keys read in process; DATA_ID and TYPE_ID together select sorted mode.
     */
    public static final String DATA_ID = "data_id";
    public static final String TYPE_ID = "type_id";
    public static final String RANKING_TYPE = "ranking_type";
    public static final String TITLE = "title";
    private String title;
    /**
     * True for ranking mode (getNovelMoreData), false for sorted mode (getBookSortData); set once
     * in process and read by every later request.
     */
    private boolean isRank;
    private String ranking_type;
    /**
     * Holds the first non-zero page count seen in a success response; later responses do not
     * change it.
     */
    private int lastPage;
    /**
     * Chooses which screen an item tap opens: 0 the novel intro, 1 the cartoon intro, any other
     * value the listening-book details. Read from the TYPE_ID extra, defaulting to 0.
     */
    private int bookType = 0;

    @Override
    protected int layoutID() {
        return R.layout.layout_commonlistactivity;
    }

    @Override
    protected void presenterInject() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // getExtras() is dereferenced directly, so the launching intent must carry at least one
        // extra.
        ranking_type = getIntent().getExtras().getString(RANKING_TYPE, "");
        title = getIntent().getExtras().getString(TITLE, "");
        bookType = getIntent().getIntExtra(TYPE_ID, 0);
        // Without a ranking_type no adapter is built and no request is sent; only the empty-data
        // panel shows, and onRefresh later returns early because commonNovelAdapter stays null.
        if (!TextUtils.isEmpty(ranking_type)) {
            dataErrorRoot.setVisibility(View.GONE);
            titleName.setText(title);
            Intent intent = getIntent();
            // Sorted mode needs both DATA_ID and TYPE_ID; with only one of them the screen falls
            // into ranking mode.
            if (intent.hasExtra(DATA_ID) && intent.hasExtra(TYPE_ID)) {
                isRank = false;
                paraMap.put("page", String.valueOf(currentPage));
                paraMap.put("data_id", String.valueOf(intent.getIntExtra(DATA_ID, 1)));
                paraMap.put("type", String.valueOf(bookType));
                commonNovelAdapter = new CommonNovelAdapter(R.layout.novel_item_layout, dataList);
                commonNovelAdapter.setOnItemClickListener(itemClickListener);
                commonNovelAdapter.setLoadMoreView(new CustomLoadMoreView());
                commonNovelAdapter.setOnLoadMoreListener(this, recyclerView);
                // Load-more starts off and is switched on by the first success response, so the
                // load-more listener cannot fire before page 1 has arrived.
                commonNovelAdapter.setEnableLoadMore(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                        .VERTICAL, false));
                recyclerView.setAdapter(commonNovelAdapter);
                ((NovelMorePresenter) presenter).getBookSortData(paraMap);
            } else {
                isRank = true;
                paraMap.put("page", String.valueOf(currentPage));
                paraMap.put("ranking_type", ranking_type);
                commonNovelAdapter = new CommonNovelAdapter(R.layout.novel_item_layout, dataList);
                commonNovelAdapter.setOnItemClickListener(itemClickListener);
                commonNovelAdapter.setLoadMoreView(new CustomLoadMoreView());
                commonNovelAdapter.setOnLoadMoreListener(this, recyclerView);
                commonNovelAdapter.setEnableLoadMore(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                        .VERTICAL, false));
                recyclerView.setAdapter(commonNovelAdapter);
                ((NovelMorePresenter) presenter).getNovelMoreData(paraMap);
            }
        } else {
            dataErrorRoot.setVisibility(View.VISIBLE);
            dataErrorText.setText("暂无数据");
        }
        // Runs in every branch, so the back button and pull-to-refresh are wired even when no data
        // is requested.
        initListener();
    }

    private void initListener() {
        back.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void getNovelMoreDataSuccess(SearchSingleDataBean searchSingleDataBean, boolean isRefresh) {
        refreshLayout.setRefreshing(false);
        // Load-more is switched on after every success; the page check below then either ends it
        // or marks this page complete.
        commonNovelAdapter.setEnableLoadMore(true);
        if (searchSingleDataBean != null) {
            if (lastPage == 0) {
                if (searchSingleDataBean.getPageCount() != 0) {
                    lastPage = searchSingleDataBean.getPageCount();
                }
            }
            Log.i("vvv", "searchSingleDataBean.getPageLast():" + searchSingleDataBean.getPageLast());
            // A refresh replaces the adapter's items; otherwise the page's items are appended to
            // them.
            if (isRefresh) {
                commonNovelAdapter.setNewData(searchSingleDataBean.getItems());
            } else {
                commonNovelAdapter.addData(searchSingleDataBean.getItems());
            }
            // Example: currentPage 3 with getPageLast 3 calls loadMoreEnd(false), which shows the
            // end footer; currentPage 1 with getPageLast 1 calls loadMoreEnd(true), so a
            // single-page list shows no footer. currentPage 2 with getPageLast 5 calls
            // loadMoreComplete, and the next scroll requests page 3.
            if (currentPage >= searchSingleDataBean.getPageLast()) {
                if (currentPage > 1) {
                    commonNovelAdapter.loadMoreEnd(false);
                } else {
                    commonNovelAdapter.loadMoreEnd(true);
                }
            } else {
                commonNovelAdapter.loadMoreComplete();
            }
        }
        // Decided from everything the adapter holds rather than from this response, so a null
        // response still updates the panel correctly.
        if (ArrayUtil.isEmpty(commonNovelAdapter.getData())) {
            dataErrorRoot.setVisibility(View.VISIBLE);
            dataErrorText.setText("暂无数据");
        } else {
            dataErrorRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNovelMoreDataFailed() {
        refreshLayout.setRefreshing(false);
        // Only a failed load-more is rolled back, so a retry asks for the same page. Example: a
        // failed page 3 leaves currentPage at 2, and the retry requests 3 again. A failed first
        // page leaves currentPage at 1.
        if (currentPage > 1) {
            currentPage--;
            commonNovelAdapter.loadMoreFail();
        }
        // The panel is only shown here, never hidden, so items already loaded stay visible after a
        // failed page.
        if (ArrayUtil.isEmpty(commonNovelAdapter.getData())) {
            dataErrorRoot.setVisibility(View.VISIBLE);
            dataErrorText.setText("暂无数据");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request is sent; getNovelMoreDataFailed lowers it again if the request
        // fails.
        currentPage++;
        if (isRank) {
            paraMap.put("page", String.valueOf(currentPage));
            paraMap.put("ranking_type", ranking_type);
            ((NovelMorePresenter) presenter).getNovelMoreData(paraMap);
        } else {
            paraMap.put("page", String.valueOf(currentPage));
            // data_id is read from the intent again on each request rather than reused from
            // paraMap.
            paraMap.put("data_id", String.valueOf(getIntent().getIntExtra(DATA_ID, 1)));
            paraMap.put("type", String.valueOf(bookType));
            ((NovelMorePresenter) presenter).getBookSortData(paraMap);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled; any other clicked view does nothing.
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Null when process found no ranking_type; the spinner is stopped and nothing is
        // requested.
        if (commonNovelAdapter == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // Restarts paging at page 1 and re-enables load-more before reloading in the current mode.
        currentPage = 1;
        commonNovelAdapter.setEnableLoadMore(true);
        if (isRank) {
            paraMap.put("page", String.valueOf(currentPage));
            paraMap.put("ranking_type", ranking_type);
            ((NovelMorePresenter) presenter).getNovelMoreData(paraMap);
        } else {
            paraMap.put("page", String.valueOf(currentPage));
            paraMap.put("data_id", String.valueOf(getIntent().getIntExtra(DATA_ID, 1)));
            paraMap.put("type", String.valueOf(bookType));
            ((NovelMorePresenter) presenter).getBookSortData(paraMap);
        }
    }

    /**
     * Only SearchDataItemBean entries react to a tap. Each passes its book id as the "book_id"
     * extra; the cartoon case goes through a Bundle and the base activity's startActivity(Class,
     * Bundle).
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
        if (adapter.getData().get(position) instanceof SearchDataItemBean) {
            SearchDataItemBean searchDataItemBean = (SearchDataItemBean) adapter.getData().get(position);
            if (bookType == 0) {
                Intent intent = new Intent(this, NovelIntroActivity.class);
                intent.putExtra("book_id", searchDataItemBean.getBookId());
                startActivity(intent);
            } else if (bookType == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("book_id", searchDataItemBean.getBookId());
                startActivity(CartoonIntroActivity.class, bundle);
            } else {
                Intent intent = new Intent(this, ListeningBookDetailsActivity.class);
                intent.putExtra("book_id", searchDataItemBean.getBookId());
                startActivity(intent);
            }
        }
    };
}
