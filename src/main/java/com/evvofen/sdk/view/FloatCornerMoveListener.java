/*
 * Moves the four corner items view1 to view4 inward from their own corners by the animated
 * fraction of (dx, dy) on each tick.
 */
package com.evvofen.sdk.view;

import android.animation.ValueAnimator;

final class FloatCornerMoveListener implements ValueAnimator.AnimatorUpdateListener {
    final float dx;
    final float dy;
    final FloatView owner;
    FloatCornerMoveListener(FloatView owner, float dx, float dy) {
        this.owner = owner;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        owner.view1.setX(dx * value);
        owner.view1.setY(dy * value);
        // width minus smallR*2 is the x at which an item of diameter 2*smallR touches the right
        // edge; with width 300, smallR 20, dx 50 and value 1, view2 ends at x 210.
        owner.view2.setX(owner.width - owner.smallR * 2 - dx * value);
        owner.view2.setY(dy * value);
        owner.view3.setX(owner.width - owner.smallR * 2 - dx * value);
        owner.view3.setY(owner.height - owner.smallR * 2 - dy * value);
        owner.view4.setX(dx * value);
        owner.view4.setY(owner.height - owner.smallR * 2 - dy * value);
    }
}
