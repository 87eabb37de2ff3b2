/*
 * ListView whose touch interception depends on its GestureDetector. It intercepts only when
 * ListView's own check and a detector driven by NoFocusScrollListener both agree. The fading edge
 * is also set to zero.
 */
package com.evvofen.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class MyNoFocusListView extends ListView {

    private GestureDetector mGestureDetector;

    View.OnTouchListener mGestureListener;

    public MyNoFocusListView(Context context) {
        super(context);
    }

    public MyNoFocusListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyNoFocusListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this two-argument constructor creates the detector and clears the fading edge.
        mGestureDetector = new GestureDetector(new NoFocusScrollListener(this));
        setFadingEdgeLength(0);
    }

    /**
     * 处理容器拖动事件，如果容器滚动正常则继续处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean yScroll = super.onInterceptTouchEvent(ev);

        // Because && short-circuits, the detector sees an event only after the ListView itself has
        // chosen to intercept it.
        return yScroll && mGestureDetector.onTouchEvent(ev);
    }

    
}
