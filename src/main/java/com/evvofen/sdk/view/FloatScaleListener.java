/*
 * Applies the animated value as a scale factor to every PieProgressView in owner.viewList on each
 * tick.
 */
package com.evvofen.sdk.view;

import android.animation.ValueAnimator;

final class FloatScaleListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatView owner;
    FloatScaleListener(FloatView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final float value = (float) animation.getAnimatedValue();
        for (PieProgressView pieProgressView : owner.viewList) {
            // setScale only stores the factor, which shrinks the drawn circle and icon on the
            // view's next onDraw.
            pieProgressView.setScale(value);
        }
    }
}
