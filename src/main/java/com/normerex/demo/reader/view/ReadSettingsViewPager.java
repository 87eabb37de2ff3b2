/*
 * Sizes the settings pager to its tallest page instead of the parent's full height. onMeasure
 * measures twice: once normally so the pager holds its children, then with an exact height equal
 * to the largest child height.
 */
package com.normerex.demo.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述 阅读设置面板的 ViewPager：高度取最高一页的高度，而不是占满父布局
 */
public class ReadSettingsViewPager extends ViewPager {

    public ReadSettingsViewPager(Context context) {
        super(context);
    }

    public ReadSettingsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets the pager add its pages, the second one takes their height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each page report its natural height, so pages measuring
            // 120 px and 200 px give the pager a height of 200 px.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
