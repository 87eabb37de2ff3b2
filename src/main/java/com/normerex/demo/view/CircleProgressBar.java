/*
 * Draws a 270-degree stroked arc inside the view's padding. A repeating 0–360 animator value
 * becomes the arc's start angle, and the view redraws on every frame. start() builds the animator
 * once and starts it if it is not already running. stop() cancels it, and detaching from the
 * window also stops it.
 */
package com.normerex.demo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.normerex.demo.library.util.DisplayUtil;

/**
 * Loading spinner: an arc that turns between start() and stop().
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    /**
     * Written by the animator listener and read by onDraw, so the arc turns one full circle per
     * animation cycle.
     */
    private float startAngle;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtil.dpToPx(3));
        paint.setColor(Color.parseColor("#1A87EE"));
    }

    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 360f);
            // Each 0–360 sweep lasts 1000 ms and repeats endlessly, and the linear interpolator
            // keeps the rotation speed constant.
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                startAngle = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        // The isStarted check makes a second start() call while running do nothing instead of
        // restarting the sweep from 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so half its width is inset on every side to
        // keep it inside the padding. For example, a 6 px stroke insets the oval by 3 px per side.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // Sweeps three quarters of a circle clockwise from startAngle. With useCenter false, only
        // the arc is drawn and no lines run to the centre.
        canvas.drawArc(oval, startAngle, 270, false, paint);
    }
}
