/*
 * A view that animates by redrawing about every 50 ms while shown, with each frame drawn by the
 * set indicator from the uptime clock. The size defaults to 45 dp and the paint to a white fill.
 * Color and indicator changes redraw the view; size changes request a new layout.
 */
package com.normerex.demo.library.view.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.normerex.demo.library.util.DisplayUtil;

/**
 * 加载动画 View，动画由 BaseIndicatorController 绘制
 */
public class LoadingIndicatorView extends View {

    private static final int DEFAULT_SIZE = 45;
    private static final long FRAME_DELAY = 50;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseIndicatorController mIndicator;
    private int mSize;

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setIndicator(BaseIndicatorController indicator) {
        mIndicator = indicator;
        invalidate();
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    /**
     * @param size 大小（dp），0 为默认大小
     */
    public void setSize(int size) {
        mSize = size;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the wanted size unless the parent's spec caps it or fixes it.
        int size = DisplayUtil.dpToPx(mSize > 0 ? mSize : DEFAULT_SIZE);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndicator == null) return;
        // Passing the clock time lets the indicator derive the frame from the time itself, so
        // uneven frame gaps do not slow the animation.
        mIndicator.draw(canvas, mPaint, getWidth(), getHeight(), SystemClock.uptimeMillis());
        // Scheduling stops once the view is hidden; a later draw starts it again.
        if (isShown()) postInvalidateDelayed(FRAME_DELAY);
    }
}
