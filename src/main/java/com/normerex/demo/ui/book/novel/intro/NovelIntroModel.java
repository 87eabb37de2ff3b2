/*
 * Holds screen state for the layout: an observable VIP-entry flag, the list adapter and four click
 * listeners. The view model sets all of them in initialize, and the getters return null until
 * then.
 */
package com.normerex.demo.ui.book.novel.intro;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class NovelIntroModel extends MvmModel {

    /**
     * Starts hidden; vipShow sets it true only for a logged-in user whose first stored VIP record
     * has status "1".
     */
    public final ObservableBoolean vipUpVisible = new ObservableBoolean(false);//vip入口

    /**
     * The NovelIntroAdapter built in initialize, which shows the cover, comment and recommendation
     * rows.
     */
    private RecyclerView.Adapter mainAdapter;
    /**
     * Each listener here is set by the view model and calls one of its handlers, such as opening
     * the VIP page or sending login.
     */
    private View.OnClickListener vipUpListener;//vip上架
    private View.OnClickListener joinShelfListener;
    private View.OnClickListener freeReadListener;
    private View.OnClickListener toBuyListener;

    @Inject
    public NovelIntroModel() {

    }

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public View.OnClickListener getVipUpListener() {
        return vipUpListener;
    }

    public void setVipUpListener(View.OnClickListener vipUpListener) {
        this.vipUpListener = vipUpListener;
    }

    public View.OnClickListener getJoinShelfListener() {
        return joinShelfListener;
    }

    public void setJoinShelfListener(View.OnClickListener joinShelfListener) {
        this.joinShelfListener = joinShelfListener;
    }

    public View.OnClickListener getFreeReadListener() {
        return freeReadListener;
    }

    public void setFreeReadListener(View.OnClickListener freeReadListener) {
        this.freeReadListener = freeReadListener;
    }

    public View.OnClickListener getToBuyListener() {
        return toBuyListener;
    }

    public void setToBuyListener(View.OnClickListener toBuyListener) {
        this.toBuyListener = toBuyListener;
    }
}
