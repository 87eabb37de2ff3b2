/*
 * Shared logic for the book mall page view models. initialize() builds one adapter per section
 * over that section's list, wires item clicks and the model's top card and "more" buttons to
 * handlers, and hands the adapters to mModel. Subclasses implement the abstract navigation hooks
 * and push data in through the update methods, which refill the same lists and notify the
 * adapters. initialize() must run after mModel is injected and before any update method, because
 * the adapters are null until it runs.
 */
package com.normerex.demo.app.main.bookmall.viewmodel;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.app.main.bookmall.BookMallCallback;
import com.normerex.demo.app.main.bookmall.adapter.BookMallBookAdapter;
import com.normerex.demo.app.main.bookmall.adapter.BookMallHotSortAdapter;
import com.normerex.demo.app.main.bookmall.adapter.BookMallRecentUpdateAdapter;
import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.data.BookDataBean;
import com.normerex.demo.library.bean.data.BookUpdateDataBean;
import com.normerex.demo.library.bean.data.HotSortDataBean;
import com.normerex.demo.library.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BookMallPageViewModel extends MvmViewModel<BookMallCallback,BookMallPageModel> {

    //今日热推
    protected BookMallBookAdapter todayHotAdapter;
    /**
     * Backs the single featured book card. It stays null until updateTodayHotFirstUI runs, and
     * taps on the card before then do nothing.
     */
    protected BookDataBean todayHotFirstItem;
    /**
     * Each list is handed to its adapter in initialize(), and this class only clears and refills
     * it in place, so the adapter keeps showing the same instance.
     */
    protected List<BookDataBean> todayHotItems = new ArrayList<>();
    //小编排行
    protected BookMallHotSortAdapter hotSortAdapter;
    protected List<HotSortDataBean> hotSortItems = new ArrayList<>();
    //热销完结
    protected BookMallBookAdapter hotEndAdapter;
    protected List<BookDataBean> hotEndItems = new ArrayList<>();
    //今日免费
    protected BookMallBookAdapter todayFreeAdapter;
    protected List<BookDataBean> todayFreeItems = new ArrayList<>();
    //最近更新
    protected BookMallRecentUpdateAdapter recentUpdateAdapter;
    protected List<BookUpdateDataBean> recentUpdateItems = new ArrayList<>();


    /**
     * Meant to run once after injection. A second call builds new adapters over the same lists and
     * sets the adapters and listeners on the model again.
     */
    public void initialize() {
        todayHotAdapter = new BookMallBookAdapter(todayHotItems);
        // The three book sections share bookItemClickListener because all of their items are
        // BookDataBean.
        todayHotAdapter.setOnItemClickListener(bookItemClickListener);
        hotSortAdapter = new BookMallHotSortAdapter(hotSortItems);
        hotSortAdapter.setOnItemClickListener(hotSortItemClickListener);
        hotEndAdapter = new BookMallBookAdapter(hotEndItems);
        hotEndAdapter.setOnItemClickListener(bookItemClickListener);
        todayFreeAdapter = new BookMallBookAdapter(todayFreeItems);
        todayFreeAdapter.setOnItemClickListener(bookItemClickListener);
        recentUpdateAdapter = new BookMallRecentUpdateAdapter(recentUpdateItems);
        recentUpdateAdapter.setOnItemClickListener(recentUpdateItemClickListener);
        // The sort top card and the hot-sort "more" button both end in onBookSortClick. The free
        // top card and the today-free "more" button both end in onTodayFreeClick, through the
        // private wrappers below.
        mModel.setTopCardSortListener(v -> onBookSortClick());
        mModel.setTopCardRankListener(v -> onTopCardRankClick());
        mModel.setTopCardFreeListener(this::onTopCardFreeClick);
        mModel.setTodayHotMoreListener(v -> onTodayHotClick());
        // The featured card opens todayHotFirstItem, not an entry from any list.
        mModel.setTodayHotBookListener(this::onTodayHotBookClick);
        mModel.setHotSortMoreListener(this::onHotSortMoreClick);
        mModel.setHotEndMoreListener(v -> onHotEndClick());
        mModel.setTodayFreeMoreListener(v -> onTodayFreeClick());
        mModel.setTodayHotAdapter(todayHotAdapter);
        mModel.setHotSortAdapter(hotSortAdapter);
        mModel.setHotEndAdapter(hotEndAdapter);
        mModel.setTodayFreeAdapter(todayFreeAdapter);
        mModel.setRecentUpdateAdapter(recentUpdateAdapter);
    }

    @Override
    public void setupView(BookMallCallback view) {
        mView=view;
    }

    /**
     * Field initializers run before any constructor body, so these listeners already exist when
     * initialize() registers them. The instanceof check skips any position whose item is not a
     * BookDataBean; otherwise only the book id is passed to onBookItemClick.
     */
    private BaseQuickAdapter.OnItemClickListener bookItemClickListener = (adapter, view, position) -> {
        if(adapter.getData().get(position) instanceof BookDataBean){
            onBookItemClick(((BookDataBean) adapter.getData().get(position)).getBookId());
        }
    };

    private BaseQuickAdapter.OnItemClickListener hotSortItemClickListener = (adapter, view, position) -> {
        if(adapter.getData().get(position) instanceof HotSortDataBean){
            hotSortItemClick(((HotSortDataBean) adapter.getData().get(position)));
        }
    };

    /**
     * Recent updates open the same way as books, by the BookUpdateDataBean's book id.
     */
    private BaseQuickAdapter.OnItemClickListener recentUpdateItemClickListener = (adapter, view, position) -> {
        if(adapter.getData().get(position) instanceof BookUpdateDataBean){
            onBookItemClick(((BookUpdateDataBean) adapter.getData().get(position)).getBookId());
        }
    };

    /////////////////////////////事件
    private void onHotSortMoreClick(View v) {
        onBookSortClick();
    }

    private void onTopCardFreeClick(View v) {
        onTodayFreeClick();
    }

    private void onTodayHotBookClick(View v) {
        if(todayHotFirstItem!=null){
            onBookItemClick(todayHotFirstItem.getBookId());
        }
    }


    protected abstract void onBookSortClick();

    protected abstract void onTopCardRankClick();

    protected abstract void onTodayHotClick();

    protected abstract void onHotEndClick();

    protected abstract void onTodayFreeClick();

    /**
     * Receives the book id from every book list click, from recent updates and from the featured
     * card.
     */
    protected abstract void onBookItemClick(String bookId);

    protected abstract void hotSortItemClick(HotSortDataBean item);


    ////////////////////////界面更新
    protected void updateTodayHotFirstUI(BookDataBean item){
       todayHotFirstItem=item;
       mModel.todayHotBookTitle.set(todayHotFirstItem.getBookName());
       mModel.todayHotBookInfo.set(todayHotFirstItem.getBookAuthor());
       mModel.todayHotBookIntro.set(getIndentText(todayHotFirstItem.getBookIntro()));
       mModel.todayHotBookImage.set(todayHotFirstItem.getBookImage());
    }

    protected void updateHotSortUI(List<HotSortDataBean> hotSortData) {
        hotSortItems.clear();
        // This method has no empty check, so the old rows are cleared on every call and replaced
        // with whatever ArrayUtil.subList returns for a limit of 4.
        List<HotSortDataBean> sortData = ArrayUtil.subList(hotSortData, 4);
        hotSortItems.addAll(sortData);
        hotSortAdapter.notifyDataSetChanged();
    }


    protected void updateBotUpdateData(List<BookUpdateDataBean> list){
        // An empty list is ignored and the previous rows stay; otherwise the rows are replaced by
        // ArrayUtil.subList(list, 3).
        if (!ArrayUtil.isEmpty(list)) {
            recentUpdateItems.clear();
            List<BookUpdateDataBean> updateData = ArrayUtil.subList(list, 3);
            recentUpdateItems.addAll(updateData);
            recentUpdateAdapter.notifyDataSetChanged();
        }
    }

    protected SpannableStringBuilder getIndentText(String intro) {
        // The two prefix characters are painted with ForegroundColorSpan(0x00000000), which is
        // fully transparent ARGB, so they take up width without showing and give a first-line
        // indent. The span 0..2 covers exactly those two characters. A null intro is formatted as
        // the text "null".
        SpannableStringBuilder spanSb = new SpannableStringBuilder(String.format("缩进%s", intro));
        spanSb.setSpan(new ForegroundColorSpan(0x00000000), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanSb;

    }



}
