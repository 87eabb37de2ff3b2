/*
 * Holds the main screen's bindable state: four click listeners exposed through getters and
 * setters, and the bookshelf edit-mode flag. The flag is shared across screens through
 * BookShelfEditModeEvent and the activity's handler.
 */
package com.normerex.demo.app.main.app;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class MainModel extends MvmModel {

    private View.OnClickListener shareListener;
    private View.OnClickListener downloadListener;
    private View.OnClickListener groupListener;
    private View.OnClickListener removeListener;

    public View.OnClickListener getShareListener() {
        return shareListener;
    }

    public void setShareListener(View.OnClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public View.OnClickListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(View.OnClickListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public View.OnClickListener getGroupListener() {
        return groupListener;
    }

    public void setGroupListener(View.OnClickListener groupListener) {
        this.groupListener = groupListener;
    }

    public View.OnClickListener getRemoveListener() {
        return removeListener;
    }

    public void setRemoveListener(View.OnClickListener removeListener) {
        this.removeListener = removeListener;
    }

    @Inject
    public MainModel() {
    }

    /**
     * Starts false. MainActivity reads it on page changes and back presses, and only the edit-mode
     * event handler sets it, so other screens change it by posting that event.
     */
    public final ObservableBoolean editMode = new ObservableBoolean(false);
}
