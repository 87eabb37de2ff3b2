/*
 * Pages through a list of views that are built elsewhere. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key, so isViewFromObject can
 * match by identity, and destroyItem removes it again. A null list gives zero pages.
 */
package com.normerex.demo.reader.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ReadSettingPagerAdapter extends PagerAdapter {
    private List<View> mList;

    public ReadSettingPagerAdapter(List<View> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mList.get(position));
    }
}
