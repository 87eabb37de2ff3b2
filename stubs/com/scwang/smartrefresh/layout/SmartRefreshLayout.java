// Stands in for SmartRefreshLayout 1.x's SmartRefreshLayout: a pull-to-refresh container, here on androidx SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Named in full: the simple name is SwipeRefreshLayout's own listener type here.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (onRefreshListener != null) onRefreshListener.onRefresh(this);
        });
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    /** Shows the refresh indicator and refreshes as a pull would. */
    public boolean autoRefresh() {
        setRefreshing(true);
        if (onRefreshListener != null) onRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    /** This stand-in has no pull-up loading; callers only switch it off. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }
}
