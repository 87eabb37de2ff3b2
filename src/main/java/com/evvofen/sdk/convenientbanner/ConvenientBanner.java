/*
 * Frame layout wrapping a single ViewPager that shows one page for each image address in a list
 * and can advance on a timer. setPages installs an adapter that builds each page through the
 * supplied holder creator and forwards taps, by position, to the click listener. startTurning
 * schedules a self-reposting task on the view's message queue that steps to the next page,
 * wrapping from the last page to the first. stopTurning clears the flag and removes the pending
 * task. Setters return this, so calls can be chained.
 */
package com.evvofen.sdk.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 自动翻页的图片轮播
 */
public class ConvenientBanner extends FrameLayout {
    private final ViewPager viewPager;
    private List pages;
    private CBViewHolderCreator holderCreator;
    private OnItemClickListener itemClickListener;
    private long turningTime;
    private boolean turning;

    /**
     * Reposts itself after each step while turning is on, and stops without error when turning is
     * false or the list is empty.
     */
    private final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            if (turning && pages != null && pages.size() > 0) {
                // Wraps around, e.g. with 3 pages, item 2 advances to (2+1)%3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner setPages(CBViewHolderCreator creator, List pages) {
        this.holderCreator = creator;
        this.pages = pages;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ConvenientBanner.this.pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // The creator must return a NetworkImageHolderView; any other type fails here with
                // ClassCastException.
                NetworkImageHolderView holder = (NetworkImageHolderView) holderCreator.createHolder();
                View view = holder.createView(getContext());
                // Each list entry must be a String address.
                holder.updateUI(getContext(), position, (String) ConvenientBanner.this.pages.get(position));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after setPages still
                        // receives clicks.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    /**
     * 翻页动画时长（毫秒）；此实现用ViewPager默认动画
     */
    public ConvenientBanner setScrollDuration(int duration) {
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
        return this;
    }

    public void startTurning(long time) {
        // Removing the earlier task first keeps two copies from running, which would double the
        // turning speed.
        stopTurning();
        turningTime = time;
        turning = true;
        postDelayed(turningTask, time);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turningTask);
    }

    public void setcurrentitem(int index) {
        viewPager.setCurrentItem(index);
    }
}
