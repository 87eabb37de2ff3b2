/*
 * Holds the state the group layout binds to: observable edit mode, select-all check state and
 * title, plus the list adapter and six click handlers. BookGroupViewModel.initialize sets the
 * adapter, the title and every handler, and the activity binds this model to the layout just
 * before making that call.
 */
package com.normerex.demo.ui.book.group;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class BookGroupModel extends MvmModel {

    /**
     * Flipped by the edit button; while true, item taps change the selection instead of opening
     * books.
     */
    public final ObservableBoolean editMode = new ObservableBoolean();
    /**
     * Mirrors the adapter's all-checked state and is refreshed after each edit-mode tap,
     * select-all toggle and download filtering.
     */
    public final ObservableBoolean checkState = new ObservableBoolean();
    public final ObservableField<String> titleText = new ObservableField<>();
    /**
     * These are plain fields whose setters send no change notification, and initialize sets each
     * of them once.
     */
    private RecyclerView.Adapter mainAdapter;
    private View.OnClickListener checkClickListener;
    private View.OnClickListener editClickListener;
    private View.OnClickListener shareListener;
    private View.OnClickListener downloadListener;
    private View.OnClickListener groupListener;
    private View.OnClickListener removeListener;

    @Inject
    public BookGroupModel() {
    }

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public View.OnClickListener getCheckClickListener() {
        return checkClickListener;
    }

    public void setCheckClickListener(View.OnClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    public View.OnClickListener getEditClickListener() {
        return editClickListener;
    }

    public void setEditClickListener(View.OnClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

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
}
