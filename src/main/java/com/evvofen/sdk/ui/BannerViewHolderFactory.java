/*
 * Supplies the banner widget with a fresh NetworkImageHolderView each time it calls createHolder,
 * so no holder is shared between pages.
 */
package com.evvofen.sdk.ui;

import com.evvofen.sdk.convenientbanner.CBViewHolderCreator;
import com.evvofen.sdk.convenientbanner.NetworkImageHolderView;

class BannerViewHolderFactory implements CBViewHolderCreator {
    BannerViewHolderFactory(LoginFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final LoginFragment loginBox;

    public NetworkImageHolderView newImageHolder() {
        NetworkImageHolderView networkimage = new NetworkImageHolderView();
        return networkimage;
    }

    @Override
    public Object createHolder() {
        return newImageHolder();
    }
}
