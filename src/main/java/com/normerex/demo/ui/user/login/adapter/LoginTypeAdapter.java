/*
 * Pages a ViewPager over prebuilt views held in LoginTypeBean entries; each page's view also
 * serves as the key returned from instantiateItem, so isViewFromObject is a plain identity check.
 */
package com.normerex.demo.ui.user.login.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.normerex.demo.ui.user.login.bean.LoginTypeBean;

import java.util.List;

public class LoginTypeAdapter extends PagerAdapter {

    private List<LoginTypeBean> mList;

    public LoginTypeAdapter(List<LoginTypeBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return null != mList ? mList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The bean's existing view is attached rather than inflated, so it must have no parent at
        // this point or addView throws.
        View pageView = mList.get(position).getPageView();
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Looks the view up again by position instead of using the object key; both refer to the
        // same view.
        container.removeView(mList.get(position).getPageView());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getPageTitle();
    }
}
