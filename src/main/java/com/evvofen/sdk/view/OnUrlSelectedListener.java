/*
 * Callback through which FloatItemClickListener hands out the URL that FloatView.getUrl returns
 * for a tapped item.
 */
package com.evvofen.sdk.view;

public interface OnUrlSelectedListener {
    void onUrlSelected(String url);
}
