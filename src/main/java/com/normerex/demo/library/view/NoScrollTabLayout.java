/*
 * A TabLayout that neither intercepts nor handles touches itself. The strip never scrolls under a
 * finger, while the child tab views still receive their clicks.
 */
package com.normerex.demo.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;

/**
 * 不可滑动的 TabLayout：标签仍可点击，标签栏不随手指滚动
 */
public class NoScrollTabLayout extends TabLayout {

    public NoScrollTabLayout(Context context) {
        super(context);
    }

    public NoScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
