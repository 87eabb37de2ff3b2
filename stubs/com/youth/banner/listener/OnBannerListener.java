// Stands in for youth Banner 1.x's OnBannerListener: told the position of the banner page tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
