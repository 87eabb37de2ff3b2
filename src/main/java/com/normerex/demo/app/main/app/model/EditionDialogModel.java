/*
 * Holds the data-binding state for an edition update dialog: observable fields for the edition
 * text, update content, download URL and a force-update flag, plus an update listener and a close
 * listener. Setting an observable field notifies any view bound to it. The two listeners are plain
 * references that are set and read through getters and setters.
 */
package com.normerex.demo.app.main.app.model;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class EditionDialogModel {
    public final ObservableField<String> editionText = new ObservableField<>();
    public final ObservableField<String> updateContent = new ObservableField<>();
    public final ObservableField<String> downloadUrl = new ObservableField<>();
    public final ObservableBoolean forceUpdate = new ObservableBoolean(); //是否强制更新

    /**
     * Both listeners stay null until set, and the getters return whatever was last set, null
     * included.
     */
    private View.OnClickListener updateListener;
    private View.OnClickListener closeListener;

    public View.OnClickListener getUpdateListener() {
        return updateListener;
    }

    public void setUpdateListener(View.OnClickListener updateListener) {
        this.updateListener = updateListener;
    }

    public View.OnClickListener getCloseListener() {
        return closeListener;
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }
}
