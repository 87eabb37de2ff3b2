/*
 * Holds the state a book-mall page binds to: observable values for the top card scale, the title
 * font, the today-hot book's title, info, intro and image, and four "more" visibility flags, plus
 * plain fields for click listeners and RecyclerView adapters. The cartoon, listen and novel view
 * models in this package set the four flags in their initialize methods after base setup. The
 * listener and adapter fields get values only through their setters, so each getter returns null
 * until the matching setter has run. Instances need no arguments and are built either by Dagger or
 * by direct construction.
 */
package com.normerex.demo.app.main.bookmall.model;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class BookMallPageModel extends MvmModel {
    /**
     * Starting scale of 0.6f for the top card; as an ObservableFloat it notifies bound views on
     * each set() that changes the value.
     */
    public final ObservableFloat topCardScale = new ObservableFloat(0.6f);

    /**
     * A font asset path as the default; it is the only ObservableField here that starts non-null,
     * so the other four hold null until set.
     */
    public final ObservableField<String> titleTextFont = new ObservableField<>("fonts/font_text_style1.TTF");
    public final ObservableField<String> todayHotBookTitle = new ObservableField<>();
    public final ObservableField<String> todayHotBookInfo = new ObservableField<>();
    /**
     * Held as a SpannableStringBuilder rather than a String so the intro can carry styled spans
     * into the binding.
     */
    public final ObservableField<SpannableStringBuilder> todayHotBookIntro = new ObservableField<>();
    public final ObservableField<String> todayHotBookImage = new ObservableField<>();

    /**
     * All four flags start false, the ObservableBoolean default; each page view model turns
     * today-hot, hot-end and today-free on and keeps hot-sort off during initialize.
     */
    public final ObservableBoolean todayHotMoreVisible = new ObservableBoolean();
    public final ObservableBoolean hotSortMoreVisible = new ObservableBoolean();
    public final ObservableBoolean hotEndMoreVisible = new ObservableBoolean();
    public final ObservableBoolean todayFreeMoreVisible = new ObservableBoolean();

    /**
     * Plain fields rather than observables: the setters below only assign, with no change
     * notification, so they should be set before the views read them.
     */
    private View.OnClickListener topCardSortListener;
    private View.OnClickListener topCardRankListener;
    private View.OnClickListener topCardFreeListener;

    private View.OnClickListener todayHotMoreListener;
    /**
     * Today hot is the only section with a second listener besides its "more" listener.
     */
    private View.OnClickListener todayHotBookListener;
    private RecyclerView.Adapter todayHotAdapter;

    private View.OnClickListener hotSortMoreListener;
    private RecyclerView.Adapter hotSortAdapter;

    private View.OnClickListener hotEndMoreListener;
    private RecyclerView.Adapter hotEndAdapter;

    private View.OnClickListener todayFreeMoreListener;
    private RecyclerView.Adapter todayFreeAdapter;

    /**
     * The recent-update section has an adapter but no "more" listener or visibility flag, unlike
     * the other four sections.
     */
    private RecyclerView.Adapter recentUpdateAdapter;

    @Inject
    public BookMallPageModel() {
    }

    /**
     * Each getter/setter pair below only reads or assigns its field; passing null to a setter
     * clears it.
     */
    public View.OnClickListener getTopCardSortListener() {
        return topCardSortListener;
    }

    public void setTopCardSortListener(View.OnClickListener topCardSortListener) {
        this.topCardSortListener = topCardSortListener;
    }

    public View.OnClickListener getTopCardRankListener() {
        return topCardRankListener;
    }

    public void setTopCardRankListener(View.OnClickListener topCardRankListener) {
        this.topCardRankListener = topCardRankListener;
    }

    public View.OnClickListener getTopCardFreeListener() {
        return topCardFreeListener;
    }

    public void setTopCardFreeListener(View.OnClickListener topCardFreeListener) {
        this.topCardFreeListener = topCardFreeListener;
    }

    public View.OnClickListener getTodayHotMoreListener() {
        return todayHotMoreListener;
    }

    public void setTodayHotMoreListener(View.OnClickListener todayHotMoreListener) {
        this.todayHotMoreListener = todayHotMoreListener;
    }

    public View.OnClickListener getTodayHotBookListener() {
        return todayHotBookListener;
    }

    public void setTodayHotBookListener(View.OnClickListener todayHotBookListener) {
        this.todayHotBookListener = todayHotBookListener;
    }

    public View.OnClickListener getHotSortMoreListener() {
        return hotSortMoreListener;
    }

    public void setHotSortMoreListener(View.OnClickListener hotSortMoreListener) {
        this.hotSortMoreListener = hotSortMoreListener;
    }

    public View.OnClickListener getHotEndMoreListener() {
        return hotEndMoreListener;
    }

    public void setHotEndMoreListener(View.OnClickListener hotEndMoreListener) {
        this.hotEndMoreListener = hotEndMoreListener;
    }

    public View.OnClickListener getTodayFreeMoreListener() {
        return todayFreeMoreListener;
    }

    public void setTodayFreeMoreListener(View.OnClickListener todayFreeMoreListener) {
        this.todayFreeMoreListener = todayFreeMoreListener;
    }

    public RecyclerView.Adapter getTodayHotAdapter() {
        return todayHotAdapter;
    }

    public void setTodayHotAdapter(RecyclerView.Adapter todayHotAdapter) {
        this.todayHotAdapter = todayHotAdapter;
    }

    public RecyclerView.Adapter getHotSortAdapter() {
        return hotSortAdapter;
    }

    public void setHotSortAdapter(RecyclerView.Adapter hotSortAdapter) {
        this.hotSortAdapter = hotSortAdapter;
    }

    public RecyclerView.Adapter getHotEndAdapter() {
        return hotEndAdapter;
    }

    public void setHotEndAdapter(RecyclerView.Adapter hotEndAdapter) {
        this.hotEndAdapter = hotEndAdapter;
    }

    public RecyclerView.Adapter getTodayFreeAdapter() {
        return todayFreeAdapter;
    }

    public void setTodayFreeAdapter(RecyclerView.Adapter todayFreeAdapter) {
        this.todayFreeAdapter = todayFreeAdapter;
    }

    public RecyclerView.Adapter getRecentUpdateAdapter() {
        return recentUpdateAdapter;
    }

    public void setRecentUpdateAdapter(RecyclerView.Adapter recentUpdateAdapter) {
        this.recentUpdateAdapter = recentUpdateAdapter;
    }

}
