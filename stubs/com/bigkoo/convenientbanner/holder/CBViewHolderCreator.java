// Stands in for ConvenientBanner 2.1.x's CBViewHolderCreator: gives the page layout and the Holder that binds it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
