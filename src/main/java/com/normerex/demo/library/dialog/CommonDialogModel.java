/*
 * Holds one view with a plain getter and setter; the no-argument constructor is marked for
 * injection.
 */
package com.normerex.demo.library.dialog;

import android.view.View;

import javax.inject.Inject;

public class CommonDialogModel {
    private View groupView;

    @Inject
    public CommonDialogModel() {
    }

    public View getGroupView() {
        return groupView;
    }

    public void setGroupView(View groupView) {
        this.groupView = groupView;
    }
}
