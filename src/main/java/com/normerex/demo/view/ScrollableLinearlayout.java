/*
 * Turns touches on a row of image children into a half-step score. The score is reported to a
 * listener and also passed, with this layout, to BookUtil.showPointStar. Each child is worth two
 * points, split into zero, one or two by where the finger falls across it.
 */
package com.normerex.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normerex.demo.util.BookUtil;

public class ScrollableLinearlayout extends LinearLayout {
    private ReceiveScoreListener receiveScoreListener;

    public ScrollableLinearlayout(Context context) {
        super(context);
    }

    public ScrollableLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                float eventX = event.getX();
                for (int i = 0; i < getChildCount(); i++) {
                    // Every child is cast to ImageView, so the layout must hold only ImageViews.
                    // Touches in the gaps between children report nothing.
                    ImageView child = (ImageView) this.getChildAt(i);
                    if (eventX > child.getLeft() && eventX < child.getRight()) {
                        //取整
                        int score = Math.round((eventX - child.getLeft()) / child.getWidth());
                        // Let f be the touch position as a fraction of the child's width. Rounding
                        // gives 1 from f = 0.5 up, which scores 2; below that, f up to 0.3 scores
                        // 0 and anything higher scores 1. Example: the third child (i = 2) touched
                        // at f = 0.4 gives 1 + 4 = 5.
                        if (score  >= 1){
                            score = 2;
                        }else if ((eventX - child.getLeft()) / child.getWidth() <= 0.3){
                            score = 0;
                        }else {
                            score = 1;
                        }
                        score = score + (i * 2);
                        // The listener is used without a null check, so it must be set before the
                        // first touch.
                        receiveScoreListener.onReceiveScore(score);
                        BookUtil.showPointStar(score, this);
                    }
                }
                // Consuming DOWN keeps MOVE events coming, so dragging updates the score
                // continuously.
                return true;
            case MotionEvent.ACTION_UP:
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setReceiveScoreListener(ReceiveScoreListener receiveScoreListener) {
        this.receiveScoreListener = receiveScoreListener;
    }

    public interface ReceiveScoreListener {
        void onReceiveScore(int score);
    }
}
