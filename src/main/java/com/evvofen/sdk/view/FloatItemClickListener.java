/*
 * Handles a tap on a menu item: it records the item's type, collapses the menu and passes the
 * item's URL to the listener if one is set.
 */
package com.evvofen.sdk.view;

import android.view.View;

final class FloatItemClickListener implements View.OnClickListener {

    final FloatView owner;

    FloatItemClickListener(FloatView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer; a view with no tag fails here on unboxing.
        int tag = (int) v.getTag();
        owner.type = tag;
        owner.startAnim(true);
        if (owner.listener != null) owner.listener.onUrlSelected(owner.getUrl(tag));
    }
}
