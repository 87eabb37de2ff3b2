/*
 * Applies the animated value as the visible pie angle, in degrees, to every PieProgressView in
 * owner.viewList.
 */
package com.evvofen.sdk.view;

import android.animation.ValueAnimator;

final class FloatSweepListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatView owner;
    FloatSweepListener(FloatView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        for (PieProgressView pieProgressView : owner.viewList) {
            // setSweepAngle invalidates each view, so every tick redraws the wedge; 0 hides it and
            // 360 shows the full circle.
            pieProgressView.setSweepAngle(value);
        }
    }
}
