/*
 * Shows a paged list of novels for one type_id, with an optional title from the intent. process
 * requests page 1, and each load-more request asks the presenter for the next page with the same
 * parameter map. getListDataSuccess replaces or appends the items and ends load-more once the page
 * counter reaches the total page count, while getListDataFailed moves the counter back so the same
 * page is asked for again. currentPage, lastPage and paraMap are the state these calls share.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.adapter.CommonNovelAdapter;
import com.normerex.demo.app.mvp.contract.activity.NovelListContract;
import com.normerex.demo.app.mvp.presenter.activity.NovelListPresenter;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.library.base.mvp.MvpActivity;
import com.normerex.demo.library.bean.SearchDataItemBean;
import com.normerex.demo.library.bean.SearchSingleDataBean;
import com.normerex.demo.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NovelListActivity extends MvpActivity<NovelListPresenter> implements NovelListContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    /**
     * Intent extra keys that callers use to pass the list type and title.
     */
    public static final String TYPE_ID = "type_id";
    public static final String TITLE = "title";
    private String type_id;
    private String title;
    private int currentPage = 1;
    @BindView(R.id.datalist)
    RecyclerView recyclerView;

    private List<SearchDataItemBean> dataList = new ArrayList<>();
    private CommonNovelAdapter commonNovelAdapter;
    private HashMap<String, String> paraMap = new HashMap<>();
    @BindView(R.id.back_img)
    ImageView back;
    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * Total page count; 0 means no response has reported one yet.
     */
    private int lastPage;

    @Override
    protected int layoutID() {
        return R.layout.layout_commonlistactivity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter moves before the request; getListDataFailed undoes this step on failure.
        currentPage++;
        paraMap.put("type_id", type_id);
        paraMap.put("page", String.valueOf(currentPage));
        presenter.getListData(paraMap);
    }

    @Override
    protected void presenterInject() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The intent must carry extras, because getExtras() is dereferenced directly.
        type_id = getIntent().getExtras().getString(TYPE_ID);
        title = getIntent().getExtras().getString(TITLE);

        if (!TextUtils.isEmpty(title)) {
            titleName.setText(title);
        }

        commonNovelAdapter = new CommonNovelAdapter(R.layout.novel_item_layout, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The load-more listener is attached to this RecyclerView before the adapter is set on it.
        commonNovelAdapter.setOnLoadMoreListener(this, recyclerView);
        commonNovelAdapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(commonNovelAdapter);

        initListener();

        paraMap.put("type_id", type_id);
        paraMap.put("page", String.valueOf(currentPage));
        presenter.getListData(paraMap);
    }

    private void initListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void getListDataSuccess(SearchSingleDataBean searchSingleDataBean, boolean refresh) {

        // Ends the loading footer even for a null response or one without items.
        commonNovelAdapter.loadMoreComplete();
        if (searchSingleDataBean != null && searchSingleDataBean.getItems() != null) {
            // The first response with a non-zero page count fixes lastPage, e.g. 5, and later
            // pages never change it; while it is still 0 the check below treats any page as the
            // last and disables load-more.
            if (lastPage == 0) {
                if (searchSingleDataBean.getPageCount() != 0) {
                    lastPage = searchSingleDataBean.getPageCount();
                }
            }

            // Load-more ends once currentPage is at least lastPage, e.g. currentPage 5 and
            // lastPage 5.
            if (currentPage >= lastPage) {
                commonNovelAdapter.setEnableLoadMore(false);
                commonNovelAdapter.loadMoreEnd();
            } else {
                commonNovelAdapter.loadMoreComplete();
            }

            // The presenter's refresh flag chooses between replacing the list and appending to it.
            if (refresh) {
                commonNovelAdapter.setNewData(searchSingleDataBean.getItems());
            } else {
                commonNovelAdapter.addData(searchSingleDataBean.getItems());
            }

        }
    }

    @Override
    public void getListDataFailed() {
        // Only a failed load-more (page above 1) rolls the counter back and shows the retry
        // footer, e.g. a failed page 3 leaves currentPage at 2; a failed first page changes
        // nothing.
        if (currentPage > 1) {
            currentPage--;
            commonNovelAdapter.loadMoreFail();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            default:
                break;
        }

    }
}
