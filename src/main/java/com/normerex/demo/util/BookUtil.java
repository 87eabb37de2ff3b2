/*
 * Static helpers for book screens: cover loading with a fallback image, star ratings, paging
 * listening chapters out of the disk cache, formatting playback time and rewriting https links.
 */
package com.normerex.demo.util;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.bumptech.glide.Glide;
import com.normerex.demo.R;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookUtil {

    public static void showCoverIcon(ImageView imageView, String imageUrl) {
        // Uses the application context, so the load is not tied to the lifecycle of the screen
        // holding the view. The no-cover image shows while loading and on failure.
        Glide.with(BaseApplication.getAppContext())
                .load(imageUrl)
                .placeholder(R.drawable.ic_book_no_cover)
                .error(R.drawable.ic_book_no_cover)
                .into(imageView);
    }

    /**
     * 根据评分设置星级图标
     *
     * @param point     评分
     * @param parentGroup 星级容器
     */
    public static void showPointStar(float point, LinearLayout parentGroup) {
        float pointTmp = point / 2; //评分由10分制改为5分制
        // Example: point 7 gives 3.5, so ceil is 4 and floor is 3; children 0 to 2 get full stars,
        // child 3 a half star and the rest empty. Point 8 gives 4 and 4, so four full stars and no
        // half.
        int pointC = (int) Math.ceil(pointTmp);
        int pointF = (int) Math.floor(pointTmp);
        boolean isUseHalfStar = false;  //是否使用过半星
        // Every child of the container must be an ImageView, since each one is cast.
        for (int i = 0; i < parentGroup.getChildCount(); i++) {
            if (i <= pointF - 1) {  //实心
                ((ImageView) parentGroup.getChildAt(i)).setImageResource(R.drawable.ic_novel_intro_cover_star_all);
            } else {
                if (pointC != pointF && !isUseHalfStar) {   //半星
                    ((ImageView) parentGroup.getChildAt(i)).setImageResource(R.drawable.ic_novel_intro_cover_star_half);
                    isUseHalfStar = true;
                } else {    //空的
                    ((ImageView) parentGroup.getChildAt(i)).setImageResource(R.drawable.ic_novel_intro_cover_star_none);
                }
            }
        }
    }

    /**
     *
     * @param ascending true升序，false降序
     * @param index 以此为起点向上（向下）取20条数据
     * @param listData  结果集
     */
    public static List<ListeningBookChapterBean> getList(boolean ascending, int index, List<ListeningBookChapterBean> listData) {
        // Chapters are read from the disk cache under their index as a string key, and the cache's
        // entry count bounds the ascending end.
        CacheDiskUtils mACache = CacheDiskUtils.getInstance();
        int end = mACache.getCacheCount();
        if (ascending) {
            // Example: index 30 with 45 entries reads keys 30 to 44, at most 20 items.
            end = (index + 20) >= end ? end : (index + 20);
            for (int i = index; i < end; i++) {
                listData.add(mACache.getParcelable(String.valueOf(i), ListeningBookChapterBean.CREATOR));
            }
        } else {
            // Example: from 30 this reads keys 30 down to 11; from 5 it reads 5 down to 0.
            end = (index - 20) <= -1 ? -1 : (index - 20);
            for (int i = index; i > end; i--) {
                listData.add(mACache.getParcelable(String.valueOf(i), ListeningBookChapterBean.CREATOR));
            }
        }
        // Returns the list that was passed in, with the new items appended to what it already
        // held.
        return listData;
    }

    /**
     * 返回视频进度显示时间
     *
     * @param milliSecond 毫秒
     * @return 时间
     */
    public static String getDate(int milliSecond) {
        Date date = new Date(milliSecond);
        // Only minutes and seconds are formatted, so any hours are dropped from the text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        return dateFormat.format(date);
    }

    /**
     * 将链接中的https替换为http
     *
     * @param https 原链接
     * @return 替换后的链接，为空时返回null
     */
    public static String httpsToHttp(String https) {
        if (!TextUtils.isEmpty(https)) {
            // Every occurrence of "https" in the text is replaced, not only the scheme; null or
            // empty input gives null.
            String http = https.replace("https", "http");
            return http;
        } else {
            return null;
        }
    }
}
