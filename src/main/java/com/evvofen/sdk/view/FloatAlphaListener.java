/*
 * Sets the same animated alpha value on every PieProgressView in owner.viewList on each animation
 * tick.
 */
package com.evvofen.sdk.view;

import android.animation.ValueAnimator;

final class FloatAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatView owner;
    FloatAlphaListener(FloatView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        for (PieProgressView pieProgressView : owner.viewList) {
            pieProgressView.setAlpha(value);
        }
    }
}
