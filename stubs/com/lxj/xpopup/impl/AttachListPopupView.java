// Stands in for XPopup's AttachListPopupView: a list popup shown just below the view given to XPopup.Builder.atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends ListPopupView {

    public AttachListPopupView(@NonNull Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context, Gravity.CENTER, null, data, iconIds, selectListener);
    }
}
