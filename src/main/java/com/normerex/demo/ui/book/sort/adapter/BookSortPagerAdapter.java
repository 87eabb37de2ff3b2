/*
 * Shows a fixed list of prebuilt page Views in a ViewPager. Each page is added to the container
 * when the pager creates it and removed when the pager destroys it. The View itself serves as the
 * key the pager tracks for that page.
 */
package com.normerex.demo.ui.book.sort.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BookSortPagerAdapter extends PagerAdapter {

    private List<View> mList;

    public BookSortPagerAdapter(List<View> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page View itself as its
        // key.
        return view == object;
    }
}
