/*
 * Serves a list of beans as ViewPager pages: each bean supplies its own page view and title, and
 * instantiateItem adds that view to the container and returns it as the page key, which
 * isViewFromObject matches by identity. After notifyDataSetChanged, a countdown makes
 * getItemPosition report POSITION_NONE for as many pages as the list holds, so the pager drops
 * them and builds them again.
 */
package com.normerex.demo.library.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.normerex.demo.library.bean.UniversalViewPagerBean;

import java.util.List;

public class UniversalViewPagerAdapter extends PagerAdapter {

    private List<UniversalViewPagerBean> mList;

    /**
     * Number of getItemPosition calls still due to return POSITION_NONE; it is set from the list
     * size on each notifyDataSetChanged and counted down to zero.
     */
    private int mChildCount = 0;

    public UniversalViewPagerAdapter(List<UniversalViewPagerBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before the super call because the pager queries getItemPosition during it; e.g. with
        // 3 beans the next 3 queries return POSITION_NONE, then the default answer applies again.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            return PagerAdapter.POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // mList is not null here, because getCount returns 0 for a null list and the pager then
        // asks for no page.
        View view = mList.get(position).getPageView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the passed object: after the pages are rebuilt the bean at this position holds another view.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the view itself, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getPageTitle();
    }
}
