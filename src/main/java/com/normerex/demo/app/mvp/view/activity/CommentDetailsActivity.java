/*
 * Shows one book's comments in a paged list with pull-to-refresh and load-more, and opens the
 * screen for writing a comment. process() builds the adapter and a shared parameter map (data_id,
 * type, page) from the starting intent, then asks the presenter for page 1. Refresh, like events
 * and load-more only rewrite the page entry from currentPage and ask again. The presenter answers
 * through getCommentDataSuccess or getCommentDataFailed, which update the header, the list and the
 * load-more state.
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

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.adapter.CommentDetailsAdapter;
import com.normerex.demo.app.mvp.contract.activity.CommentDetailsContract;
import com.normerex.demo.app.mvp.presenter.activity.CommentDetailsPresenter;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.event.PointLikeEvent;
import com.normerex.demo.library.base.mvp.MvpActivity;
import com.normerex.demo.library.bean.CommentAllDataBean;
import com.normerex.demo.library.bean.CommentDataBean;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.util.BookUtil;
import com.normerex.demo.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*****************************************************
 * 评论详情
 *****************************************************/
public class CommentDetailsActivity extends MvpActivity<CommentDetailsPresenter> implements CommentDetailsContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * A refresh page with fewer than this many comments is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.book_img)
    ImageView bookImg;
    @BindView(R.id.book_name)
    TextView bookName;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.comment_star_num)
    LinearLayout commentStarNum;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.data_list)
    RecyclerView dataList;
    @BindView(R.id.publish_comment)
    LinearLayout publishComment;

    private CommentDetailsAdapter commentDetailsAdapter;
    /**
     * Starts at 1 and goes back to 1 on pull-to-refresh and on like events.
     */
    private int currentPage = 1;
    /**
     * Holds data_id, type and page; the same map object is handed to the presenter for every
     * request rather than a new one.
     */
    private HashMap<String, String> paramMap = new HashMap<>();

    @Override
    protected void presenterInject() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void initPageView() {

    }

    @Override
    protected void initPageListener() {
        publishComment.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        backImg.setOnClickListener(this);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_comment_details;
    }

    /**
     * A like event reloads the first page, so a newly written comment shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PointLikeEvent pointLikeEvent) {
        // Unlike onRefresh, this shows the spinner while the request runs; either result callback
        // hides it.
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        paramMap.put("page", currentPage + "");
        presenter.getCommentData(paramMap);
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        ArrayList<CommentDataBean> commentAllDataBeanArrayList = new ArrayList<>();
        commentDetailsAdapter = new CommentDetailsAdapter(R.layout.layout_item_commentdetails, commentAllDataBeanArrayList, presenter);
        commentDetailsAdapter.setOnLoadMoreListener(this, dataList);
        dataList.setAdapter(commentDetailsAdapter);
        // The starting intent must carry a bundle under key_bundle with book_id and book_type;
        // these become data_id and type for every request.
        paramMap.put("data_id", getIntent().getBundleExtra("key_bundle").getString("book_id"));
        paramMap.put("type", getIntent().getBundleExtra("key_bundle").getString("book_type"));
        paramMap.put("page", currentPage + "");
        dataList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentDetailsAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more stays off until the first response arrives, so it cannot fire before page 1 is
        // loaded; both result callbacks turn it back on.
        commentDetailsAdapter.setEnableLoadMore(false);
        presenter.getCommentData(paramMap);
    }

    /**
     * 获取评论数据
     *
     * @param commentAllDataBean
     * @param isRefresh
     */
    @Override
    public void getCommentDataSuccess(CommentAllDataBean commentAllDataBean, boolean isRefresh) {
        commentDetailsAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        // A null result still re-enables load-more and stops the spinner, but leaves the header
        // and list unchanged.
        if (commentAllDataBean != null) {
            if (!TextUtils.isEmpty(commentAllDataBean.book_image)) {
                Log.i("fff", "img:" + commentAllDataBean.book_image);
                Glide.with(CommentDetailsActivity.this).load(commentAllDataBean.book_image).into(bookImg);
            }
            if (!TextUtils.isEmpty(commentAllDataBean.book_name)) {
                bookName.setText(commentAllDataBean.book_name);
            } else {
                bookName.setText("");
            }
            // The score is drawn into commentStarNum whatever its value, while an empty book_image
            // keeps the old picture.
            BookUtil.showPointStar(commentAllDataBean.book_score, commentStarNum);
            if (!TextUtils.isEmpty(commentAllDataBean.page_count)) {
                // page_count is shown as the total count, for example "45人评论"; an empty value
                // leaves the old text.
                commentNum.setText(commentAllDataBean.page_count + "人评论");
            }
            if (isRefresh) {
                Log.i("sss", "size:" + commentAllDataBean.comments.size());
                // An empty refresh page clears the old items and ends load-more.
                if (commentAllDataBean.comments.size() == 0) {
                    commentDetailsAdapter.setNewData(commentAllDataBean.comments);
                    commentDetailsAdapter.loadMoreEnd(isRefresh);
                    return;
                }
                commentDetailsAdapter.setNewData(commentAllDataBean.comments);
                // loadMoreEnd(true) hides the end footer. A full page of 20 lets load-more ask for
                // the next one.
                if (commentAllDataBean.comments.size() < PAGE_SIZE) {
                    // For example, a refresh returning 12 comments ends paging, while exactly 20
                    // keeps load-more open even if no more exist.
                    commentDetailsAdapter.loadMoreEnd(isRefresh);
                } else {
                    commentDetailsAdapter.loadMoreComplete();
                }
            } else {
                // Load-more pages are appended after the current items, so the list grows by each
                // page's size.
                commentDetailsAdapter.addData(commentAllDataBean.comments);
                // Paging stops when the loaded count reaches page_count or a page comes back empty.
                // For example, with 45 comments: 20 + 20 + 5 = 45. A non-numeric page_count makes
                // parseInt throw.
                if (commentAllDataBean.comments.size() == 0
                        || commentDetailsAdapter.getData().size() >= Integer.parseInt(commentAllDataBean.page_count)) {
                    // loadMoreEnd(false) shows the end footer, unlike the refresh path.
                    commentDetailsAdapter.loadMoreEnd(false);
                } else {
                    commentDetailsAdapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * 获取评论数据失败
     */
    @Override
    public void getCommentDataFailed() {
        // Only load-more pages are rolled back: a failed first-page request leaves currentPage at
        // 1 and the list as it was.
        if (currentPage > 1) {
            currentPage--;
            commentDetailsAdapter.loadMoreFail();
        }
        commentDetailsAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.publish_comment:
                // Without a saved token the login flow starts instead of the write screen.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    AppManager.login();
                    return;
                }
                // The write screen gets book_id and book_type again, passed as dataId and typeId.
                startActivity(new Intent(CommentDetailsActivity.this, WriteCommentActivity.class)
                        .putExtra("dataId", getIntent().getBundleExtra("key_bundle").getString("book_id"))
                        .putExtra("typeId", getIntent().getBundleExtra("key_bundle").getString("book_type"))
                );
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The spinner is hidden at once rather than after the response, and page 1 is requested
        // again.
        refreshLayout.setRefreshing(false);
        currentPage = 1;
        paramMap.put("page", currentPage + "");
        presenter.getCommentData(paramMap);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The page number goes up before the response. A failed request undoes it, so the next
        // load-more asks for the same page again.
        currentPage++;
        paramMap.put("page", currentPage + "");
        presenter.getCommentData(paramMap);
    }
}
