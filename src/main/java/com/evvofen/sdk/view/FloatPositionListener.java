/*
 * On each tick, places every item in owner.viewList at the coordinates that owner.getXY computes
 * from the item's index and the animated fraction.
 */
package com.evvofen.sdk.view;

import android.animation.ValueAnimator;

final class FloatPositionListener implements ValueAnimator.AnimatorUpdateListener {

    final FloatView owner;

    FloatPositionListener(FloatView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        for (int i = 0; i < owner.viewList.size(); i++) {
            // The returned array is read as x at index 0 and y at index 1.
            float[] floats = owner.getXY(i, value);
            owner.viewList.get(i).setX(floats[0]);
            owner.viewList.get(i).setY(floats[1]);
        }
    }
}
