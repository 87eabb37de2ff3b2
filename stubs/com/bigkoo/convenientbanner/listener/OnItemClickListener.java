// Stands in for ConvenientBanner 2.1.x's OnItemClickListener: told the position of the page tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
