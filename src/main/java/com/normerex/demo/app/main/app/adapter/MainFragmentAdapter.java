/*
 * Pager adapter for the main tabs that creates each page's fragment the first time it is asked for
 * and caches it in a list. The list is pre-filled with one null slot per page.
 */
package com.normerex.demo.app.main.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.normerex.demo.app.main.bookmall.BookMallFragment;
import com.normerex.demo.app.main.bookshelf.BookShelfFragment;
import com.normerex.demo.app.main.homepage.HomePageFragment;
import com.normerex.demo.app.main.usercenter.UserCenterFragment;
import com.normerex.demo.library.base.BaseFragment;

import java.util.ArrayList;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> mList = new ArrayList<>();

    public MainFragmentAdapter(FragmentManager fm, int size) {
        // With this behaviour only the visible page reaches the resumed state; the other pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A size of zero or less leaves the list empty, so the pager has no pages.
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                this.mList.add(null);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = mList.get(position);
        if (fragment != null) {
            return fragment;
        }
        // Positions 0 to 2 map to fixed fragments; position 3 and any higher one get a
        // `UserCenterFragment`.
        switch (position) {
            case 0:
                fragment = new HomePageFragment();
                break;
            case 1:
                fragment = new BookShelfFragment();
                break;
            case 2:
                fragment = new BookMallFragment();
                break;
            default:
                fragment = new UserCenterFragment();
                break;
        }
        // Caching means later calls for the same position return this same instance.
        mList.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count is the size passed to the constructor.
        return mList != null ? mList.size() : 0;
    }
}
