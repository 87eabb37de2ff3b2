/*
 * Builds the home page as a ViewPager whose pages are held in mHomePagers: a recommend page with
 * two ad banners, three library pages bound to the view model's book, listen and cartoon models,
 * and then one card per recommended single book. The view model drives the fragment through
 * HomePageCallback. process only wires the binding and calls mViewModel.initialize;
 * addRecommendSingleView rebuilds the page list and asks the view model to refresh the pager. The
 * banners are assigned only in that rebuild, so addRecommendSingleView must run before
 * updateBannerTop or updateBannerBottom.
 */
package com.normerex.demo.app.main.homepage;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.normerex.demo.R;
import com.normerex.demo.app.helper.BannerImageLoader;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.FragmentHomePageBinding;
import com.normerex.demo.databinding.LayoutHomePageItemFreeLibraryBinding;
import com.normerex.demo.databinding.LayoutHomePageItemRecommendTodayBinding;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvm2.MvmFragment;
import com.normerex.demo.library.bean.AdvertDataBean;
import com.normerex.demo.library.bean.UniversalViewPagerBean;
import com.normerex.demo.library.bean.data.BookDataEditBean;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.AssetFileUtil;
import com.normerex.demo.library.util.GlideUtil;
import com.normerex.demo.library.view.CircleImageView;
import com.normerex.demo.util.BookUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends MvmFragment<FragmentHomePageBinding, HomePageViewModel> implements HomePageCallback {

    private List<UniversalViewPagerBean> mHomePagers;
    private Banner mBannerRecommendTop;
    private Banner mBannerRecommendBottom;

    @Override
    protected int layoutID() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initialize() {
        AppHelper.buildFragmentComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

        // Created before the view model starts, so callbacks always find a list;
        // generateHomePagers clears and refills it.
        mHomePagers = new ArrayList<>();
        mBinding.setHomeModel(mViewModel.getModel());
        //内间距
        mBinding.viewPager.setClipToPadding(false);
        //页与页之间的间距
        mBinding.viewPager.setPageMargin(20);
        mBinding.viewPager.addOnPageChangeListener(pageChangeListener);

        // Called last, so any callback it triggers sees the binding model and page list ready.
        mViewModel.initialize();
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Clearing first makes each call rebuild the pages rather than append to them. The three
     * library pages share one layout and differ only in the model bound to them.
     */
    private void generateHomePagers() {
        mHomePagers.clear();
        LayoutInflater inflater = getLayoutInflater();
        LayoutHomePageItemRecommendTodayBinding recommendBinding = DataBindingUtil.inflate(inflater, R.layout.layout_home_page_item_recommend_today, null, false);
        LayoutHomePageItemFreeLibraryBinding bookBinding = DataBindingUtil.inflate(inflater, R.layout.layout_home_page_item_free_library, null, false);
        LayoutHomePageItemFreeLibraryBinding listenBinding = DataBindingUtil.inflate(inflater, R.layout.layout_home_page_item_free_library, null, false);
        LayoutHomePageItemFreeLibraryBinding cartoonBinding = DataBindingUtil.inflate(inflater, R.layout.layout_home_page_item_free_library, null, false);
        recommendBinding.setHomePageModel(mViewModel.getModel());
        mBannerRecommendTop = recommendBinding.bannerRecommendTop;
        mBannerRecommendBottom = recommendBinding.bannerRecommendBottom;
        mBannerRecommendTop.setImageLoader(new BannerImageLoader());
        mBannerRecommendBottom.setImageLoader(new BannerImageLoader());

        bookBinding.setLibraryModel(mViewModel.bookModel);
        listenBinding.setLibraryModel(mViewModel.listenModel);
        cartoonBinding.setLibraryModel(mViewModel.cartoonModel);

        mHomePagers.add(new UniversalViewPagerBean(recommendBinding.getRoot()));
        mHomePagers.add(new UniversalViewPagerBean(bookBinding.getRoot()));
        mHomePagers.add(new UniversalViewPagerBean(listenBinding.getRoot()));
        mHomePagers.add(new UniversalViewPagerBean(cartoonBinding.getRoot()));
    }

    private void advertClick(AdvertDataBean advert) {
        final String token = SPUtils.getInstance().getString("token");
        // An ad marked login 1 sends a user without a token to login. Target "2" does nothing.
        if (advert.getLogin() == 1 && TextUtils.isEmpty(token)) {
            AppManager.login();
        } else {
            if (advert.getTarget().equals("2")) {
                return;
            }else {
                Bundle mBundle = new Bundle();
                String urlString = advert.getUrl();
                // For target "3", the token is appended directly to the H5 URL, or the literal
                // "tk" when there is no token.
                if (advert.getTarget().equals("3")) {
                    String h5Url = advert.getH5Url();
                    if (TextUtils.isEmpty(token)) {
                        urlString = h5Url + "tk";
                    } else {
                        urlString = h5Url + token;
                    }
                }
                // Relative URLs are prefixed with the server URL.
                if (!urlString.startsWith("http")) {
                    urlString = Config.Instance.getServerUrl() + urlString;
                }

                // The token is added only for the server's own host. Example: "/news?id=5" becomes
                // server + "/news?id=5&token=abc", since "?" is found after index 0. An empty
                // token still adds "token=".
                if (TextUtils.equals(Uri.parse(urlString).getHost(), Uri.parse(Config.Instance.getServerUrl()).getHost())) {
                    if (urlString.indexOf("?") > 0) {
                        urlString += "&token=" + token;
                    } else {
                        urlString += "?token=" + token;
                    }
                }
                mBundle.putString("web_url", urlString);//传入需要跳转的页面url
                mBundle.putInt("prizeId", advert.getPrizeId());//传入需要跳转的页面prizeId
                // Opens the common web page with the URL and prize id in a bundle under
                // "key_bundle".
                ARouter.getInstance().build("/app/common_web_activity").withBundle("key_bundle", mBundle).navigation();
            }

        }
    }
    @Override
    public void updateBannerTop(List<AdvertDataBean> advertList) {
        // Posted so it runs after layout, when the banner has a measured size; if either size is
        // 0, the image URLs are left as they are.
        mBannerRecommendTop.post(() -> {
            int bannerHeight = mBannerRecommendTop.getHeight();
            int bannerWidth = mBannerRecommendTop.getWidth();
            if (bannerHeight > 0 && bannerWidth > 0) {
                for (AdvertDataBean advertBean : advertList) {
                    // Example for a 300 by 600 banner:
                    // "?x-oss-process=image/resize,m_fill,h_300,w_600" is appended, with height
                    // before width. The beans are changed in place.
                    advertBean.setImage(String.format("%s?x-oss-process=image/resize,m_fill,h_%s,w_%s", advertBean.getImage(), bannerHeight, bannerWidth));
                }
            }
            mBannerRecommendTop.setImages(advertList);
            // Positions beyond the list are ignored.
            mBannerRecommendTop.setOnBannerListener(position -> {
                if (!ArrayUtil.isEmpty(advertList)) {
                    if (position < advertList.size()) {
                        advertClick(advertList.get(position));
                    }
                }
            });
            mBannerRecommendTop.start();
        });
    }

    @Override
    public void updateBannerBottom(List<AdvertDataBean> advertList) {
        // Same steps as updateBannerTop, applied to the bottom banner.
        mBannerRecommendBottom.post(() -> {
            int bannerHeight = mBannerRecommendBottom.getHeight();
            int bannerWidth = mBannerRecommendBottom.getWidth();
            if (bannerHeight > 0 && bannerWidth > 0) {
                for (AdvertDataBean advertBean : advertList) {
                    advertBean.setImage(String.format("%s?x-oss-process=image/resize,m_fill,h_%s,w_%s", advertBean.getImage(), bannerHeight, bannerWidth));
                }
            }
            mBannerRecommendBottom.setImages(advertList);
            mBannerRecommendBottom.setOnBannerListener(position -> {
                if (!ArrayUtil.isEmpty(advertList)) {
                    if (position < advertList.size()) {
                        advertClick(advertList.get(position));
                    }
                }
            });
            mBannerRecommendBottom.start();
        });
    }

    @Override
    public void addRecommendSingleView(List<BookDataEditBean> recommendSingle) {
        // Rebuilds the four fixed pages first, so the cards come after them.
        generateHomePagers();
        LayoutInflater inflater = getLayoutInflater();
        for (BookDataEditBean singleBook : recommendSingle) {
            View view = inflater.inflate(R.layout.layout_home_page_item_recommend_single, null);
            View rootRecommendSingle = view.findViewById(R.id.root_recommend_single);
            ImageView ivCardAdvert = view.findViewById(R.id.iv_card_advert);

            TextView title = view.findViewById(R.id.tv_home_page_recommend_single_book_title);
            ImageView ivBookIcon = view.findViewById(R.id.iv_home_page_recommend_single_book_icon);
            TextView tvBookName = view.findViewById(R.id.tv_home_page_recommend_single_book_name);
            TextView tvBookAuthor = view.findViewById(R.id.tv_home_page_recommend_single_book_author);
            TextView tvEditName = view.findViewById(R.id.tv_home_page_recommend_single_edit_name);
            TextView tvEditContent = view.findViewById(R.id.tv_home_page_recommend_single_edit_content);
            CircleImageView circleImageView = view.findViewById(R.id.iv_home_page_recommend_single_edit_head);

            // Type 3 is an ad card: the book layout is hidden and only the image shows. Without an
            // ad, the image stays empty and has no click handler.
            if (singleBook.getType() == 3) {
                rootRecommendSingle.setVisibility(View.GONE);
                ivCardAdvert.setVisibility(View.VISIBLE);
                //获取一张广告图
                AdvertDataBean ad = singleBook.getAd();
                if (ad != null) {
                    RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(30));
                    // The image is center-cropped to fill the view and given 30-pixel rounded
                    // corners.
                    requestOptions.transform(new CenterCrop(), new RoundedCorners(30));
                    Glide.with(BaseApplication.getAppContext()).load(ad.getImage()).apply(requestOptions).into(ivCardAdvert);

                    ivCardAdvert.setOnClickListener(v -> {
                        Bundle mBundle = new Bundle();
                        String sbCheckUrl = ad.getUrl();
                        // The ad URL is made absolute the same way as banner URLs, then opened
                        // with an ACTION_VIEW intent rather than the in-app web page.
                        if (!sbCheckUrl.startsWith("http")) {
                            sbCheckUrl = Config.Instance.getServerUrl() + sbCheckUrl;
                        }
                        mBundle.putString("web_url", sbCheckUrl);//传入需要跳转的页面url
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(sbCheckUrl));
                        getContext().startActivity(intent);


                    });
                }


            } else {
                rootRecommendSingle.setVisibility(View.VISIBLE);
                ivCardAdvert.setVisibility(View.GONE);
                // The title font is loaded from assets once for each card.
                title.setTypeface(Typeface.createFromAsset(BaseApplication.getAppContext().getAssets(), "fonts/font_text_style1.TTF"));
                BookUtil.showCoverIcon(ivBookIcon, singleBook.getBookImage());
                GlideUtil.displayPortraitIcon(circleImageView, singleBook.getEditHead());
                tvBookName.setText(singleBook.getBookName());
                tvBookAuthor.setText(singleBook.getBookAuthor());
                tvEditName.setText(singleBook.getEditName());
                tvEditContent.setText(singleBook.getEditContent());

                ivBookIcon.setOnClickListener(v -> mViewModel.onBookNovelClick(singleBook.getBookId()));
            }
            mHomePagers.add(new UniversalViewPagerBean(view));
        }
        // The view model is told to refresh only after every card has been added.
        mViewModel.notifyViewPage();
        // An offscreen limit equal to the page count keeps every page's view alive while the user
        // swipes.
        mBinding.viewPager.setOffscreenPageLimit(mHomePagers.size());
    }

    @Override
    public List<UniversalViewPagerBean> getHomePagers() {
        return mHomePagers;
    }

    @Override
    public String getLocalConfigData() {
        // Returns the bundled home page config asset as a string.
        return AssetFileUtil.getAssetForString(this.getActivity(), "config_home_page_data.json");
    }

    @Override
    public void flipPage() {
        // Moves forward one page. Nothing happens with no adapter or on the last page: with 6
        // pages and current page 5, the target 6 is not below the count 6.
        if (mBinding.viewPager.getAdapter() != null) {
            int item = mBinding.viewPager.getCurrentItem() + 1;
            if (mBinding.viewPager.getAdapter().getCount() > item) {
                mBinding.viewPager.setCurrentItem(item);
            }
        }
    }
}
