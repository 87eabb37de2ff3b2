/*
 * Adds no drawing or state of its own. Each of the three constructors passes its arguments
 * unchanged to the matching BookDownloadProgressView constructor, so the view can be created in
 * code or inflated from XML under its own type.
 */
package com.normerex.demo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.normerex.demo.reader.view.BookDownloadProgressView;

/**
 * The shelf cells' download progress: the same view as the reader's BookDownloadProgressView.
 */
public class BookDownloadProgressBar extends BookDownloadProgressView {

    public BookDownloadProgressBar(Context context) {
        super(context);
    }

    public BookDownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookDownloadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
