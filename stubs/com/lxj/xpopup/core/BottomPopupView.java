// Stands in for XPopup's BottomPopupView: a popup of the window's full width at its bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
    }
}
