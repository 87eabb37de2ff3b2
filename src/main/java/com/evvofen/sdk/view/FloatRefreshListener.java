/*
 * Calls owner.refreshImg when an animation ends, but only if the listener was created with refresh
 * set to true; it ignores start, cancel and repeat.
 */
package com.evvofen.sdk.view;

import android.animation.Animator;

final class FloatRefreshListener implements Animator.AnimatorListener {
    final FloatView owner;
    /**
     * Fixed per listener, so an animation either always or never triggers a refresh when it ends.
     */
    final boolean refresh;

    FloatRefreshListener(FloatView owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (refresh) owner.refreshImg();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
