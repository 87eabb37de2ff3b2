/*
 * Animates a card between a short height and its full content height while sliding it through its
 * top margin. Until the first expansion starts, onMeasure measures the content under a tall height
 * spec. It takes the first four rows of the first child as the short height, treats the rest as
 * hidden height, and reports the short height. doExpand then runs a 400 ms animator whose updates
 * change the top margin. Each setLayoutParams triggers a new measure, which turns the stored
 * animation fraction into the card's height.
 */
package com.normerex.demo.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.cardview.widget.CardView;

import com.normerex.demo.library.util.DisplayUtil;

public class CollapsedCardView extends CardView {
    /**
     * Set by doExpand: true when the card is taller than collapsedHeight at the start, so the pass
     * shrinks it and pushes it down; false when the pass grows it and moves it up.
     */
    private boolean collapsed;//是否为收缩状态
    /**
     * Sum of the first four rows' measured heights; hideHeight is the rest of the content height.
     * Both are recomputed only while isExpand is false.
     */
    private int collapsedHeight;//收缩状态高度
    private int hideHeight;
    private int collapsedHeightMeasureSpec;
    private int expandedHeightMeasureSpec;
    /**
     * Blocks doExpand while an animation runs; the animator listener sets it back to true on end
     * or cancel.
     */
    private boolean canClick=true;
    /**
     * Set by the first doExpand and never cleared. From then on onMeasure keeps the last
     * collapsedHeight and hideHeight and sizes the card only from animatedFraction.
     */
    private boolean isExpand;
    /**
     * Fraction of the current animation, from 0 to 1, read by onMeasure. It keeps its final value
     * after the animator ends, which holds the card at the end height.
     */
    private float animatedFraction;

    public CollapsedCardView(Context context) {
        super(context);
    }

    public CollapsedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.i("eee","onMeasure");
        if (!isExpand) {
            View.MeasureSpec.getSize(heightMeasureSpec);
            // Keeps the parent's mode but replaces the size with 536870911, so the content is
            // measured against that limit instead of the parent's.
            collapsedHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.getMode(heightMeasureSpec));
        }
        // Shrinking: with collapsedHeight 400, hideHeight 600 and fraction 0.25, realHeight is 150
        // and the height is 400 + 600 - 150 = 850, reaching 400 at fraction 1. The growing branch
        // gives 400 + 150 = 550, reaching 1000.
        if (isExpand&&collapsed){
            int realHeight = (int) (animatedFraction * hideHeight);
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            expandedHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(collapsedHeight + hideHeight-realHeight, mode);
        }else if (isExpand&&!collapsed){
            int realHeight = (int) (animatedFraction * hideHeight);
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            expandedHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(collapsedHeight +realHeight, mode);
        }
        super.onMeasure(widthMeasureSpec, isExpand?expandedHeightMeasureSpec: collapsedHeightMeasureSpec);

        if (!isExpand) {
            int measureHeight = getMeasuredHeight();
            collapsedHeight = 0;
            hideHeight = 0;
            // Requires the first child to be a ViewGroup with at least four children; otherwise
            // the cast or a null row fails here.
            ViewGroup viewGroup = (ViewGroup) getChildAt(0);
            for (int i = 0; i < 4; i++) {
                int height = viewGroup.getChildAt(i).getMeasuredHeight();
                collapsedHeight += height;
            }
            // Example: content measured at 1000 with rows of 100, 120, 80 and 100 gives
            // collapsedHeight 400 and hideHeight 600.
            hideHeight = measureHeight - collapsedHeight;

            int mode = MeasureSpec.getMode(heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidth(), MeasureSpec.makeMeasureSpec(collapsedHeight, mode));
        }
    }

    private int primitiveTopMargin;

    /**
     * Each call picks its direction from the current height, so successive completed calls
     * alternate between growing and shrinking. The layout params must be MarginLayoutParams, since
     * the motion is applied through topMargin.
     */
    public void doExpand(){
        if (!canClick) {
            return;
        }
        canClick=false;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (!isExpand){
            isExpand=true;
        }
        // A height at or below the short height means the card is short now, so this pass grows
        // it. primitiveTopMargin records the margin that each update offsets from.
        if (getHeight()<=collapsedHeight){
            primitiveTopMargin = layoutParams.topMargin;
            collapsed=false;
        }else {
            primitiveTopMargin = layoutParams.topMargin;
            collapsed=true;
        }

        // The margin travels hideHeight minus 90 dp. For example, hideHeight 600 px at a density
        // where 90 dp is 270 px gives a 330 px shift.
        int margin = DisplayUtil.dpToPx(90);
        ValueAnimator animator = ValueAnimator.ofInt(0, hideHeight- margin);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }
            @Override
            public void onAnimationEnd(Animator animation) {
                canClick=true;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                canClick=true;
            }
            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // animatedFraction is stored before setLayoutParams because the layout request
                // from that call runs onMeasure, which reads the fraction to size the card.
                int realHeight = (int) animation.getAnimatedValue();
                animatedFraction = animation.getAnimatedFraction();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                // Shrinking pushes the top down by the animated value; growing pulls it up by the
                // same amount, so the card extends upward.
                if (collapsed){
                    marginLayoutParams.topMargin=primitiveTopMargin+realHeight;
                }else {
                    marginLayoutParams.topMargin=primitiveTopMargin-realHeight;
                }
                setLayoutParams(marginLayoutParams);

            }
        });
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
