/*
 * Extends the Material AppBarLayout.Behavior. Its nested pre-scroll and touch overrides forward
 * their arguments unchanged to the superclass, so collapsing and expanding behave as in the stock
 * behavior.
 */
package com.normerex.demo.app.main.usercenter.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CustomBehavior extends AppBarLayout.Behavior {

    private OverScroller mScroller;

    public CustomBehavior() {
        super();
    }

    /**
     * CoordinatorLayout uses the (Context, AttributeSet) constructor when a layout names the
     * behavior in its layout_behavior attribute. The no-argument constructor serves programmatic
     * creation.
     */
    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    private void getParentScroller(Context context) {
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }

}
