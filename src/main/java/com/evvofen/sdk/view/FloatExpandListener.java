/*
 * Blocks taps on the main view and on its four corner items while the expand or collapse animation
 * runs, then restores them and flips owner.isExpanded when the animation ends.
 */
package com.evvofen.sdk.view;

import android.animation.Animator;

final class FloatExpandListener implements Animator.AnimatorListener {
    final FloatView owner;
    FloatExpandListener(FloatView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // All five views are made unclickable at the start, so no tap can start another animation
        // halfway through.
        owner.view.setClickable(false);
        owner.view1.setClickable(false);
        owner.view2.setClickable(false);
        owner.view3.setClickable(false);
        owner.view4.setClickable(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.view.setClickable(true);
        // isExpanded still holds the state from before this animation, so a menu that was expanded
        // is now collapsing and its items stay unclickable, while one that has just opened makes
        // them clickable.
        if (owner.isExpanded) {
            owner.view1.setClickable(false);
            owner.view2.setClickable(false);
            owner.view3.setClickable(false);
            owner.view4.setClickable(false);
        } else {
            owner.view1.setClickable(true);
            owner.view2.setClickable(true);
            owner.view3.setClickable(true);
            owner.view4.setClickable(true);
        }
        // The flip is the last step, so the check above always sees the old state.
        owner.isExpanded = !owner.isExpanded;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
