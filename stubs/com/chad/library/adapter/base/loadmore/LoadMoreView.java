// Stands in for BaseRecyclerViewAdapterHelper 2.x: the load-more row at the end of a BaseQuickAdapter (loading / end).
package com.chad.library.adapter.base.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /** Shows the loading view until the end is reached, then the end view. */
    public void convert(BaseViewHolder holder) {
        boolean end = mLoadMoreStatus == STATUS_END;
        holder.setGone(getLoadingViewId(), !end);
        holder.setGone(getLoadEndViewId(), end);
    }

    public abstract @LayoutRes int getLayoutId();

    protected abstract @IdRes int getLoadingViewId();

    protected abstract @IdRes int getLoadEndViewId();
}
