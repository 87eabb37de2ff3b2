/*
 * Resizes the owner's main view by interpolating its radius between smallR and bigR on each tick
 * and pushing new square layout params through updateViewLayout.
 */
package com.evvofen.sdk.view;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

final class FloatBoundsListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatView owner;
    FloatBoundsListener(FloatView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) owner.view.getLayoutParams();
        // The cast truncates the radius before it is doubled, so the size is always even: smallR
        // 20, bigR 40 and value 0.5 give 30, so 60 pixels.
        params.width = (int) (owner.smallR + (owner.bigR - owner.smallR) * value) * 2;
        params.height = (int) (owner.smallR + (owner.bigR - owner.smallR) * value) * 2;
        owner.updateViewLayout(owner.view, params);
    }
}
