/*
 * Collapses the floating menu when the view it is attached to is tapped, by calling
 * owner.startAnim(false).
 */
package com.evvofen.sdk.view;

import android.view.View;

final class FloatCollapseListener implements View.OnClickListener {

    final FloatView owner;

    FloatCollapseListener(FloatView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startAnim(false);
    }
}
