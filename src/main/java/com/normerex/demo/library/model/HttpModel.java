/*
 * Data-binding state for a request status layout: observable visibility, hidden at first, and
 * description text that bound views follow, plus a plain click listener field that sends no change
 * notice when set.
 */
package com.normerex.demo.library.model;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 描述：Http 请求 Model
 */
public class HttpModel {
    /** layout 可见性 */
    public final ObservableBoolean layoutVisible = new ObservableBoolean(false);
    /** 请求描述 */
    public final ObservableField<String> descText = new ObservableField<>();
    /** layout 点击监听器 */
    private View.OnClickListener layoutClickListener;

    public View.OnClickListener getLayoutClickListener() {
        return layoutClickListener;
    }

    public void setLayoutClickListener(View.OnClickListener layoutClickListener) {
        this.layoutClickListener = layoutClickListener;
    }
}
