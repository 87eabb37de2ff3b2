package com.normerex.demo.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.normerex.demo.R;

/**
 * Load-more row of the app's lists: "加载中…" while a page loads, "没有更多了" at the end.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.tv_load_more_loading;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_load_more_end;
    }
}
