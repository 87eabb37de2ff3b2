/*
 * Builds the book mall screen as a tab strip over a pager with three pages: novel, listen and
 * cartoon. The pages are built lazily the first time getPagers is called. That call inflates each
 * page, binds it to its child view model, stores the banner views, and fills each top banner with
 * a blank placeholder advert. The update*Advert callbacks later replace the placeholder with real
 * adverts, resizing their image URLs to the banner's size. A click on an advert goes through
 * advertClick, which checks login, then opens a native intro page or the common web page.
 */
package com.normerex.demo.app.main.bookmall;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.R;
import com.normerex.demo.app.helper.BannerImageLoader;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.FragmentBookMallBinding;
import com.normerex.demo.databinding.LayoutBookMallPageCartoonBinding;
import com.normerex.demo.databinding.LayoutBookMallPageListenBinding;
import com.normerex.demo.databinding.LayoutBookMallPageNovelBinding;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.base.mvm2.MvmFragment;
import com.normerex.demo.library.bean.AdvertDataBean;
import com.normerex.demo.library.bean.UniversalViewPagerBean;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.AssetFileUtil;
import com.normerex.demo.library.util.ViewUtil;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BookMallFragment extends MvmFragment<FragmentBookMallBinding, BookMallViewModel> implements BookMallCallback {
    private Banner mBannerNovelTop;
    private Banner mBannerNovelCenter;
    private Banner mBannerListenTop;
    private Banner mBannerListenCenter;
    private Banner mBannerCartoonTop;
    private Banner mBannerCartoonCenter;
    /**
     * Filled once by generatePagers while empty; its order (novel, listen, cartoon) also sets the
     * tab order and titles.
     */
    private List<UniversalViewPagerBean> pagers = new ArrayList<>();

    @Override
    protected void initialize() {
        AppHelper.buildFragmentComponent()
                .inject(this);

        // Posted so the loop runs after the tabs exist. A tab with no custom view gets one from
        // getTabView, and the font is set here only when that view is itself a TextView.
        mBinding.viewPager.post(()->{
            //为每个Tab设置自定义视图并应用字体
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(i);
                if (tabAt != null) {
                    View customView;
                    if (tabAt.getCustomView() == null) {
                        customView = getTabView(tabAt.getPosition());
                        tabAt.setCustomView(customView);
                    } else {
                        customView = tabAt.getCustomView();
                    }
                    if (customView instanceof TextView) {
                        ((TextView) customView).setTypeface(Typeface.createFromAsset(BaseApplication.getAppContext().getAssets(), "fonts/font_text_style1.TTF"));
                    }
                }
            }
        });
    }

    @Override
    protected void process(Bundle state) {
        // The binding gets the model before the view model is initialized.
        mBinding.setMallModel(mViewModel.getModel());

        mViewModel.initialize();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public TabLayout getTabLayout() {
        return mBinding.tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return mBinding.viewPager;
    }

    @Override
    public List<UniversalViewPagerBean> getPagers() {
        // Pages are built only on the first call, so later calls return the same views and the
        // banner fields keep pointing at them.
        if (ArrayUtil.isEmpty(pagers))
            generatePagers();
        return pagers;
    }

    @Override
    public View getTabView(int position) {
        // Inflated with no parent, so the root's layout params are not applied here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_book_mall_tab_item, null);
        TextView textView = view.findViewById(R.id.tv_book_mall_tab_item_text);
        textView.setTypeface(Typeface.createFromAsset(BaseApplication.getAppContext().getAssets(), "fonts/font_text_style1.TTF"));
        // The title is set only when a page already exists at this position; while pagers is still
        // empty, the label keeps its inflated text.
        if (pagers.size() > position) {
            textView.setText(pagers.get(position).getPageTitle());
        }
        return view;
    }

    @Override
    public void setTabSelectedStyle(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view == null) {
            view = getTabView(tab.getPosition());
            tab.setCustomView(view);
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the selected tab
            // text ends up at 20 sp.
            float heigh = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, heigh);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setTypeface(Typeface.createFromAsset(BaseApplication.getAppContext().getAssets(),"fonts/font_text_style1.TTF"));
        }
    }

    @Override
    public void setTabUnselectedStyle(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view == null) {
            view = getTabView(tab.getPosition());
            tab.setCustomView(view);
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // As with the selected style, the value passes through unchanged, giving 18 sp in
            // grey.
            float heigh = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, heigh);
            textView.setTextColor(Color.parseColor("#9B9BA3"));
            textView.setTypeface(Typeface.createFromAsset(BaseApplication.getAppContext().getAssets(), "fonts/font_text_style1.TTF"));
        }
    }

    @Override
    public String getNovelConfigFile() {
        // Reads the novel page config JSON from assets as a single string; the listen and cartoon
        // methods below do the same with their own files.
        return AssetFileUtil.getAssetForString(getActivity(), "config_book_mall_pager_novel_data.json");
    }

    @Override
    public String getListenConfigFile() {
        return AssetFileUtil.getAssetForString(getActivity(), "config_book_mall_pager_listen_data.json");
    }

    @Override
    public String getCartoonConfigFile() {
        return AssetFileUtil.getAssetForString(getActivity(), "config_book_mall_pager_cartoon_data.json");
    }

    @Override
    public void updateNovelAdvert(List<AdvertDataBean> newAdvert, List<AdvertDataBean> focusAdvert) {
        // Posted so the banner has its measured size. If the width or height is still zero, the
        // images stay unresized. The beans are rewritten in place, so the caller's list changes
        // too. The click listener reads that same list by index and ignores positions past its
        // end.
        mBannerNovelTop.post(() -> {
            //动态拼接OSS裁切图片链接
            int width = mBannerNovelTop.getWidth();
            int heigh = mBannerNovelTop.getHeight();
            if (width > 0 && heigh > 0) {
                for (AdvertDataBean a : newAdvert) {
                    // Rewrites each bean's non-empty image in place. For example, "a.jpg" in a 1080x497
                    // banner becomes "a.jpg?x-oss-process=image/resize,m_fill,h_497,w_1080".
                    if (!TextUtils.isEmpty(a.getImage()))
                        a.setImage(String.format("%s?x-oss-process=image/resize,m_fill,h_%s,w_%s", a.getImage(), heigh, width));
                }
            }

            if (mBannerNovelTop != null) {
                mBannerNovelTop.setImages(newAdvert);
                mBannerNovelTop.setOnBannerListener(position -> {
                    if (!ArrayUtil.isEmpty(newAdvert) && position < newAdvert.size())
                        advertClick(newAdvert.get(position));
                });
                mBannerNovelTop.start();
            }
        });
    }

    @Override
    public void updateListenAdvert(List<AdvertDataBean> newAdvert, List<AdvertDataBean> focusAdvert) {
        // Same flow as updateNovelAdvert, applied to the listen page's top banner.
        mBannerListenTop.post(() -> {
            //动态拼接OSS裁切图片链接
            int width = mBannerListenTop.getWidth();
            int heigh = mBannerListenTop.getHeight();
            if (width > 0 && heigh > 0) {
                for (AdvertDataBean a : newAdvert) {
                    if (!TextUtils.isEmpty(a.getImage()))
                        a.setImage(String.format("%s?x-oss-process=image/resize,m_fill,h_%s,w_%s", a.getImage(), heigh, width));
                }
            }

            if (mBannerListenTop != null) {
                mBannerListenTop.setImages(newAdvert);
                mBannerListenTop.setOnBannerListener(position -> {
                    if (!ArrayUtil.isEmpty(newAdvert) && position < newAdvert.size())
                        advertClick(newAdvert.get(position));
                });
                mBannerListenTop.start();
            }
        });
    }

    @Override
    public void updateCartoonAdvert(List<AdvertDataBean> newAdvert, List<AdvertDataBean> focusAdvert) {
        // Same flow as updateNovelAdvert, applied to the cartoon page's top banner.
        mBannerCartoonTop.post(() -> {
            //动态拼接OSS裁切图片链接
            int width = mBannerCartoonTop.getWidth();
            int heigh = mBannerCartoonTop.getHeight();
            if (width > 0 && heigh > 0) {
                for (AdvertDataBean a : newAdvert) {
                    if (!TextUtils.isEmpty(a.getImage()))
                        a.setImage(String.format("%s?x-oss-process=image/resize,m_fill,h_%s,w_%s", a.getImage(), heigh, width));
                }
            }

            if (mBannerCartoonTop != null) {
                mBannerCartoonTop.setImages(newAdvert);
                mBannerCartoonTop.setOnBannerListener(position -> {
                    if (!ArrayUtil.isEmpty(newAdvert) && position < newAdvert.size())
                        advertClick(newAdvert.get(position));
                });
                mBannerCartoonTop.start();
            }
        });
    }

    /**
     * Maps adverts to their image strings. An empty list gives one empty string, so the result
     * always has at least one entry.
     */
    private List<String> getAdvertImage(List<AdvertDataBean> list) {
        List<String> advertImages = new ArrayList<>();
        if (ArrayUtil.isEmpty(list)) {
            advertImages.add("");
        } else {
            for (AdvertDataBean a : list) {
                advertImages.add(a.getImage());
            }
        }
        return advertImages;
    }

    /**
     * Banner的点击事件
     */
    private void advertClick(AdvertDataBean data) {
        // An empty token means no logged-in user.
        String token = SPUtils.getInstance().getString("token");

        // An advert flagged with login == 1 sends a logged-out user to login, and the click stops
        // there.
        if (data.getLogin() == 1 && TextUtils.isEmpty(token)) {
            AppManager.login();//判断登陆
            return;
        }
        // Target "2" does nothing on click.
        if (data.getTarget().equals("2"))
        {
            return;
        }
        // Targets 5, 6 and 7 open the novel intro, cartoon intro and listening details pages, each
        // passing the advert url as book_id. Any exception while starting one of them ends the
        // click silently.
        try {
            if ("5".equals(data.getTarget())) {
                //跳转小说介绍页
                Intent intent3 = new Intent(getContext(), NovelIntroActivity.class);
                intent3.putExtra("book_id", data.getUrl());
                getContext().startActivity(intent3);
                return;
            } else if ("6".equals(data.getTarget())) {
                //跳转漫画介绍页面
                Bundle bundle2 = new Bundle();
                bundle2.putString("book_id", data.getUrl());
                ((BaseActivity) getActivity()).startActivity(CartoonIntroActivity.class, bundle2);
                return;
            } else if ("7".equals(data.getTarget())) {
                Intent intent = new Intent(getActivity(), ListeningBookDetailsActivity.class);
                intent.putExtra("book_id", data.getUrl());
                getActivity().startActivity(intent);
                return;
            }
        }catch (Exception e)
        {
            return;
        }
        //如果不是小说、漫画或听书 则走下面逻辑
        Bundle bundle = new Bundle();
        // Every other target opens the common web page. Target "3" uses the H5 url and the rest
        // use url. A path not starting with http gets the server url in front, so "/a" becomes the
        // server url plus "/a".
        String url = data.getUrl();
        if (data.getTarget().equals("3")) {
            url = data.getH5Url();
        }
        if (!url.startsWith("http")) {
            url = Config.Instance.getServerUrl() + url;
        }
        if (isServerUrl(url)) {
            if (url.indexOf("?") > 0) {
                url = url + "&token=" + token;
            } else {
                url = url + "?token=" + token;
            }
        }
        bundle.putString("web_url", url);
        // The advert's prize id travels with the url to the web page.
        bundle.putInt("prizeId",data.getPrizeId());

        // Routes by ARouter path to the common web activity, with the extras wrapped under
        // key_bundle.
        ARouter.getInstance()
                .build("/app/common_web_activity")
                .withBundle("key_bundle", bundle)
                .navigation();
    }

    private static boolean isServerUrl(String url) {
        // The host match ignores case. A URL with no host, such as a bare path, never counts as
        // the server.
        String host = Uri.parse(url).getHost();
        String serverHost = Uri.parse(Config.Instance.getServerUrl()).getHost();
        return host != null && host.equalsIgnoreCase(serverHost);
    }

    private void generatePagers() {
        pagers.clear();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Each page is inflated detached; its root view is later handed over inside a
        // UniversalViewPagerBean.
        LayoutBookMallPageNovelBinding bindingNovel = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_book_mall_page_novel,
                null,
                false);
        LayoutBookMallPageListenBinding bindingListen = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_book_mall_page_listen,
                null,
                false);
        LayoutBookMallPageCartoonBinding bindingCartoon = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_book_mall_page_cartoon,
                null,
                false);

        // Each page binds to the model of its matching child view model, so those child view
        // models must be set before getPagers is first called.
        bindingNovel.setPageModel(mViewModel.novelViewModel.getModel());
        bindingListen.setPageModel(mViewModel.listenViewModel.getModel());
        bindingCartoon.setPageModel(mViewModel.cartoonViewModel.getModel());

        // The banner fields are only assigned here, so the update*Advert methods depend on
        // generatePagers having run first.
        mBannerNovelTop = bindingNovel.bannerAdvertTop;
        mBannerNovelCenter = bindingNovel.bannerAdvertCenter;
        mBannerListenTop = bindingListen.bannerAdvertTop;
        mBannerListenCenter = bindingListen.bannerAdvertCenter;
        mBannerCartoonTop = bindingCartoon.bannerAdvertTop;
        mBannerCartoonCenter = bindingCartoon.bannerAdvertCenter;

        // All six banners, center ones included, get their height reset from their width with the
        // same 0.46 factor.
        ViewUtil.resetHeightFromWidth(mBannerNovelTop, 0.46f);
        ViewUtil.resetHeightFromWidth(mBannerNovelCenter, 0.46f);
        ViewUtil.resetHeightFromWidth(mBannerListenTop, 0.46f);
        ViewUtil.resetHeightFromWidth(mBannerListenCenter, 0.46f);
        ViewUtil.resetHeightFromWidth(mBannerCartoonTop, 0.46f);
        ViewUtil.resetHeightFromWidth(mBannerCartoonCenter, 0.46f);

        // One blank advert is the placeholder in each top banner until real adverts arrive. Only
        // the top banners get an image loader.
        List<AdvertDataBean> advertEmptyImages = new ArrayList<>();
        advertEmptyImages.add(new AdvertDataBean());
        mBannerNovelTop.setImageLoader(new BannerImageLoader());
        mBannerListenTop.setImageLoader(new BannerImageLoader());
        mBannerCartoonTop.setImageLoader(new BannerImageLoader());

        updateNovelAdvert(advertEmptyImages, null);
        updateListenAdvert(advertEmptyImages, null);
        updateCartoonAdvert(advertEmptyImages, null);

        // Added in the order that sets page and tab order, with the titles shown on the tabs.
        pagers.add(new UniversalViewPagerBean("小说", bindingNovel.getRoot()));
        pagers.add(new UniversalViewPagerBean("听书", bindingListen.getRoot()));
        pagers.add(new UniversalViewPagerBean("漫画", bindingCartoon.getRoot()));
    }

    @Override
    protected int layoutID() {
        // The fragment's root layout, which holds the tab strip and the pager.
        return R.layout.fragment_book_mall;
    }
}
