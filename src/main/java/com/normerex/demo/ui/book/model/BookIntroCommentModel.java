/*
 * Observable comment section state for the book intro screen, plus click handlers for writing a
 * comment and for viewing all comments.
 */
package com.normerex.demo.ui.book.model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import javax.inject.Inject;

public class BookIntroCommentModel {
    /**
     * Counts start at 0 and the string fields start null; observers are notified when set changes
     * a value.
     */
    public final ObservableInt commentCount = new ObservableInt(0);
    public final ObservableInt goodCount = new ObservableInt(0);
    public final ObservableField<String> usePortrait = new ObservableField<>();
    public final ObservableField<String> commentName = new ObservableField<>();
    public final ObservableField<String> commentContent = new ObservableField<>();
    /**
     * Both listeners stay null until they are set.
     */
    private View.OnClickListener commentWriteListener;
    private View.OnClickListener commentAllListener;

    /**
     * Empty injectable constructor, so Dagger can create it.
     */
    @Inject
    public BookIntroCommentModel() {

    }

    public View.OnClickListener getCommentWriteListener() {
        return commentWriteListener;
    }

    public void setCommentWriteListener(View.OnClickListener commentWriteListener) {
        this.commentWriteListener = commentWriteListener;
    }

    public View.OnClickListener getCommentAllListener() {
        return commentAllListener;
    }

    public void setCommentAllListener(View.OnClickListener commentAllListener) {
        this.commentAllListener = commentAllListener;
    }
}
