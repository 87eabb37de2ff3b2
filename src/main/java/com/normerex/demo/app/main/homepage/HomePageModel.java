/*
 * Holds the home page's bindable state: observable fields for the search hint, title font, both
 * banners' holder creators, page lists and root views, plus plain fields for the pager and
 * recommend adapters and the click listeners. HomePageViewModel.initialize stores the adapters,
 * listeners, banner holder creators and search hint. Setting an observable field notifies bound
 * views. The plain getters only return what was stored, so a binding that reads them before
 * initialize gets null.
 */
package com.normerex.demo.app.main.homepage;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.normerex.demo.library.base.mvm2.MvmModel;

import java.util.List;

import javax.inject.Inject;

public class HomePageModel extends MvmModel {
    public final ObservableField<String> searchHintText = new ObservableField<>();
    /**
     * Only field with a default: a font asset path, available before any setup runs; every other
     * observable field starts as null.
     */
    public final ObservableField<String> titleTextFont = new ObservableField<>("fonts/font_text_style1.TTF");
    public final ObservableField<CBViewHolderCreator> bannerHolderTop = new ObservableField<>();
    public final ObservableField<List<String>> bannerPagesTop = new ObservableField<>();
    public final ObservableField<CBViewHolderCreator> bannerHolderBottom = new ObservableField<>();
    public final ObservableField<List<String>> bannerPagesBottom = new ObservableField<>();
    public final ObservableField<View> rootTopBanner = new ObservableField<>();
    public final ObservableField<View> rootBottomBanner = new ObservableField<>();

    /**
     * Plain fields rather than observable ones: replacing one after a view has bound does not
     * notify that view, so it must be set before the binding reads it.
     */
    private PagerAdapter pagerAdapter;
    private RecyclerView.Adapter recommendAdapter;

    private View.OnClickListener searchHintTextListener;
    private View.OnClickListener searchRightTextListener;

    private View.OnClickListener flipPageTextListener;
    private OnItemClickListener bannerItemClickTopListener;
    private OnItemClickListener bannerItemClickBottomListener;

    /**
     * Injectable no-argument constructor; every field except the font starts empty and is filled
     * in by the view model.
     */
    @Inject
    public HomePageModel() {
    }

    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public void setPagerAdapter(PagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    public RecyclerView.Adapter getRecommendAdapter() {
        return recommendAdapter;
    }

    public void setRecommendAdapter(RecyclerView.Adapter recommendAdapter) {
        this.recommendAdapter = recommendAdapter;
    }

    public View.OnClickListener getSearchHintTextListener() {
        return searchHintTextListener;
    }

    public void setSearchHintTextListener(View.OnClickListener searchHintTextListener) {
        this.searchHintTextListener = searchHintTextListener;
    }

    public View.OnClickListener getSearchRightTextListener() {
        return searchRightTextListener;
    }

    public void setSearchRightTextListener(View.OnClickListener searchRightTextListener) {
        this.searchRightTextListener = searchRightTextListener;
    }

    public View.OnClickListener getFlipPageTextListener() {
        return flipPageTextListener;
    }

    public void setFlipPageTextListener(View.OnClickListener flipPageTextListener) {
        this.flipPageTextListener = flipPageTextListener;
    }

    public OnItemClickListener getBannerItemClickTopListener() {
        return bannerItemClickTopListener;
    }

    public void setBannerItemClickTopListener(OnItemClickListener bannerItemClickTopListener) {
        this.bannerItemClickTopListener = bannerItemClickTopListener;
    }

    public OnItemClickListener getBannerItemClickBottomListener() {
        return bannerItemClickBottomListener;
    }

    public void setBannerItemClickBottomListener(OnItemClickListener bannerItemClickBottomListener) {
        this.bannerItemClickBottomListener = bannerItemClickBottomListener;
    }
}
