// Stands in for ConvenientBanner 2.1.x's OnPageChangeListener: told the position of the page turned to.
package com.bigkoo.convenientbanner.listener;

public interface OnPageChangeListener {
    void onPageSelected(int index);
}
