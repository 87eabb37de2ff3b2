/*
 * Fills the listen (audio) tab of the book mall and routes its clicks. initialize runs base setup,
 * then shows the today-hot, hot-end and today-free "more" links and hides hot sort's. updateData
 * reads a BookMallListenDataBean, whose sections hold BookDataTypeMultiBean items, and refreshes
 * each inherited list and adapter, leaving hot sort and recent updates to base-class methods.
 * Clicks open ListeningBookDetailsActivity, the sort screen with sort type 2, or NovelMoreActivity
 * with type_id 2. mModel has to be injected before initialize casts it.
 */
package com.normerex.demo.app.main.bookmall.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.app.mvp.view.activity.NovelMoreActivity;
import com.normerex.demo.library.bean.data.BookDataTypeMultiBean;
import com.normerex.demo.library.bean.data.BookMallListenDataBean;
import com.normerex.demo.library.bean.data.HotSortDataBean;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.ui.book.sort.BookSortActivity;

import java.util.List;

import javax.inject.Inject;

public class BookMallPageListenViewModel extends BookMallPageViewModel {

    @Inject
    public BookMallPageListenViewModel() {
    }

    @Override
    public void initialize() {
        // Base setup comes first so these four flag values are the ones in force once initialize
        // returns.
        super.initialize();

        ((BookMallPageModel)mModel).todayHotMoreVisible.set(true);
        ((BookMallPageModel)mModel).hotSortMoreVisible.set(false);
        ((BookMallPageModel)mModel).hotEndMoreVisible.set(true);
        ((BookMallPageModel)mModel).todayFreeMoreVisible.set(true);
    }

    /**
     * All five sections are refreshed from one response, in the order today hot, hot sort, hot
     * end, today free, recent updates.
     */
    public void updateData(BookMallListenDataBean data) {
        updateTodayHotData(data.getTodayHotItems());
        updateHotSortUI(data.getHotSortItems());
        updateHotEndData(data.getHotEndItems());
        updateTodayFreeData(data.getTodayFreeItems());
        updateBotUpdateData(data.getRecentUpdateItems());
    }

    private void updateTodayHotData(List<BookDataTypeMultiBean> list) {
        // Guards list.get(0) and subList(1, size), which both need one element; on failure, today
        // hot keeps its previous first book and items. Example: 3 items put item 0 in the
        // first-book UI and pass items 1 and 2 to ArrayUtil.subList with a count of 3.
        if(!ArrayUtil.isEmpty(list)) {
            updateTodayHotFirstUI(list.get(0));
            // The list is cleared, refilled, then notifyDataSetChanged tells the adapter to rebind
            // everything, because the list was replaced in place.
            todayHotItems.clear();
            todayHotItems.addAll(ArrayUtil.subList(list.subList(1, list.size()), 3));
            todayHotAdapter.notifyDataSetChanged();
        }
    }

    private void updateHotEndData(List<BookDataTypeMultiBean> list) {
        // Unlike today hot, there is no emptiness check: the list is cleared and refilled with
        // ArrayUtil.subList's result for a count of 6.
        hotEndItems.clear();
        hotEndItems.addAll(ArrayUtil.subList(list, 6));
        hotEndAdapter.notifyDataSetChanged();
    }

    private void updateTodayFreeData(List<BookDataTypeMultiBean> list) {
        todayFreeItems.clear();
        todayFreeItems.addAll(ArrayUtil.subList(list, 6));
        todayFreeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onBookItemClick(String id) {
        // Unlike the cartoon page, this builds an Intent directly and puts the id under "book_id"
        // before starting the details activity.
        Intent intent = new Intent(mView.activity(), ListeningBookDetailsActivity.class);
        intent.putExtra("book_id", id);
       mView.activity().startActivity(intent);
    }

    @Override
    protected void onBookSortClick() {
        Bundle bundle = new Bundle();
        // Sort type 2 marks the listen page; the novel page passes 0 and the cartoon page 1.
        bundle.putInt("book_sort_type", 2);
        mView.activity().startActivity(BookSortActivity.class, bundle);
    }

    @Override
    protected void onTopCardRankClick() {
        // The "more" handlers all open NovelMoreActivity with type_id 2 and a title; ranking_type
        // runs "21" to "24" for rank, today hot, hot end and today free.
        mView.activity().startActivity(new Intent(mView.activity(), NovelMoreActivity.class).putExtra("type_id", 2).putExtra("title", "排行榜").putExtra("ranking_type","21"));
    }

    @Override
    protected void onTodayHotClick() {
        mView.activity().startActivity(new Intent(mView.activity(), NovelMoreActivity.class).putExtra("type_id", 2).putExtra("title", "今日最热").putExtra("ranking_type","22"));

    }

    @Override
    protected void onHotEndClick() {
        mView.activity().startActivity(new Intent(mView.activity(), NovelMoreActivity.class).putExtra("type_id", 2).putExtra("title", "热门收藏").putExtra("ranking_type","23"));

    }

    @Override
    protected void onTodayFreeClick() {
        mView.activity().startActivity(new Intent(mView.activity(), NovelMoreActivity.class).putExtra("type_id", 2).putExtra("title", "今日精选").putExtra("ranking_type","24"));

    }

    @Override
    protected void hotSortItemClick(HotSortDataBean bean) {
        // A sort category sends its type name as both ranking_type and title, and its type id as
        // data_id, instead of a fixed ranking code.
        Intent intent = new Intent(mView.activity(), NovelMoreActivity.class);
        intent.putExtra("ranking_type", bean.getTypeName());
        intent.putExtra("title", bean.getTypeName());
        intent.putExtra("data_id",bean.getTypeId());
        intent.putExtra("type_id",2);
        mView.activity().startActivity(intent);
    }

}
