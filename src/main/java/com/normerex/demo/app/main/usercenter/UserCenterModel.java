/*
 * Holds the observable values a user center layout binds to: VIP flag visibility, user name,
 * intro, portrait, VIP text and VIP description. It also holds an adapter and two click listeners
 * that the owner sets and bindings read through the getters. The injectable empty constructor lets
 * the dependency graph create it, and every field starts empty except the flag.
 */
package com.normerex.demo.app.main.usercenter;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class UserCenterModel extends MvmModel {
    /**
     * Starts false, so the VIP flag stays hidden until something sets it.
     */
    public final ObservableBoolean vipFlagVisible = new ObservableBoolean(false);
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> userIntro = new ObservableField<>();
    public final ObservableField<String> userPortrait = new ObservableField<>();
    public final ObservableField<String> vipText = new ObservableField<>();
    public final ObservableField<String> vipDesc = new ObservableField<>();

    /**
     * The adapter and both listeners are null until set, so a binding that reads them earlier gets
     * null.
     */
    private RecyclerView.Adapter mainAdapter;
    private View.OnClickListener portraitClickListener;
    private View.OnClickListener vipMemberClickListener;

    @Inject
    public UserCenterModel() {}

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public View.OnClickListener getPortraitClickListener() {
        return portraitClickListener;
    }

    public void setPortraitClickListener(View.OnClickListener portraitClickListener) {
        this.portraitClickListener = portraitClickListener;
    }

    public View.OnClickListener getVipMemberClickListener() {
        return vipMemberClickListener;
    }

    public void setVipMemberClickListener(View.OnClickListener vipMemberClickListener) {
        this.vipMemberClickListener = vipMemberClickListener;
    }
}
