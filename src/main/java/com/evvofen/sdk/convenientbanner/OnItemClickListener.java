/*
 * Callback that receives the zero-based position of a tapped banner page.
 */
package com.evvofen.sdk.convenientbanner;

public interface OnItemClickListener {
    void onItemClick(int position);
}
