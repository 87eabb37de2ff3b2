/*
 * Performs one display tick for a BubbleManager: while the shared bubble is still set, it shows
 * the views, marks SHOWING and reposts itself a second later until the tick count reaches the
 * bubble's duration, then hides.
 */
package com.evvofen.sdk.util;

import android.view.View;

class ShowRunnable implements Runnable {
    final BubbleManager bubbleManager;
    ShowRunnable(BubbleManager bubbleManager) {
        this.bubbleManager = bubbleManager;
    }
    @Override
    public void run() {
        setDataAndShow();
    }

    private void setDataAndShow() {
        if (BubbleManager.bubble != null) {
            bubbleManager.rl_bubble.setVisibility(View.VISIBLE);
            bubbleManager.tv_bubble.setText(bubbleManager.currentBubble.getTitle());
            bubbleManager.iv_bubble_bg.setBackgroundResource(MResource.getIdByName(bubbleManager.context, "drawable", "ccmg_bubble_img"));
            bubbleManager.status = BubbleManager.SHOWING;

            // With duration 5, the runs at 3 s through 7 s repost and count time up to 5; the run
            // at 8 s finds 5 not below 5 and hides.
            if (bubbleManager.time < bubbleManager.currentBubble.getDuration()) {
                bubbleManager.handler.postDelayed(this, 1000);
                bubbleManager.time++;
            } else {
                bubbleManager.time = 0;
                bubbleManager.hideBubble();
            }
        } else {
            bubbleManager.time = 0;
            bubbleManager.hideBubble();
        }
    }
}
