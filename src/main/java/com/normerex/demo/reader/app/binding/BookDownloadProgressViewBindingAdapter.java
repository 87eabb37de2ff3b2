/*
 * Data binding adapter for the bdpProgress attribute: passes the bound int to
 * BookDownloadProgressView.setProgress and does nothing for a null view.
 */
package com.normerex.demo.reader.app.binding;

import androidx.databinding.BindingAdapter;

import com.normerex.demo.reader.view.BookDownloadProgressView;

public class BookDownloadProgressViewBindingAdapter {

    @BindingAdapter("bdpProgress")
    public static void bdpProgress(BookDownloadProgressView progressView, int progress) {
        if (progressView != null) {
            progressView.setProgress(progress);
        }
    }

}
