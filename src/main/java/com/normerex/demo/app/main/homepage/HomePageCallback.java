/*
 * Contract the home page view implements: it receives recommended cards and banner ads, exposes
 * its page list and bundled config JSON, and moves the pager on one page.
 */
package com.normerex.demo.app.main.homepage;

import com.normerex.demo.library.base.mvm2.MvmView;
import com.normerex.demo.library.bean.AdvertDataBean;
import com.normerex.demo.library.bean.UniversalViewPagerBean;
import com.normerex.demo.library.bean.data.BookDataEditBean;

import java.util.List;

public interface HomePageCallback extends MvmView {

    void addRecommendSingleView(List<BookDataEditBean> recommendSingle);

    void updateBannerTop(List<AdvertDataBean> advertList);

    void updateBannerBottom(List<AdvertDataBean> advertList);

    List<UniversalViewPagerBean> getHomePagers();

    String getLocalConfigData();

    void flipPage();
}
