/*
 * Sets up the coupon screen. The title bar gets a right-side text with a click handler, and a list
 * of three coupon entries with identical name and number is wrapped in an adapter passed to the
 * model. The constructor only creates the empty list; initialize fills it and creates the adapter.
 */
package com.normerex.demo.app.viewmodel;

import android.view.View;

import com.normerex.demo.app.activity.CardTicketActivity;
import com.normerex.demo.app.adapter.CardTicketMainAdapter;
import com.normerex.demo.app.model.CardTicketModel;
import com.normerex.demo.library.base.mvm.MvmViewModel;
import com.normerex.demo.library.bean.CardTicketBean;

import java.util.ArrayList;
import java.util.List;

public class CardTicketViewModel extends MvmViewModel<CardTicketActivity, CardTicketModel> {

    private CardTicketMainAdapter mainAdapter;
    private List<CardTicketBean> mainList;

    public CardTicketViewModel(CardTicketActivity view) {
        super(view);
        mModel = new CardTicketModel();
        mainList = new ArrayList<>();
    }

    public void initialize() {
        mTitleModel.titleText.set("我的卡券");
        mTitleModel.rightTextVisible.set(Boolean.TRUE);
        mTitleModel.rightText.set("优惠说明");
        mTitleModel.setRightTextListener(this::onRightClick);
        generateList();
        // The adapter is created after generateList, so it starts with the three entries.
        mainAdapter = new CardTicketMainAdapter(mainList);
        mModel.setMainAdapter(mainAdapter);
    }


    private void onRightClick(View view) {
    }


    private void generateList() {
        // Clearing first stops repeated calls from adding more copies.
        mainList.clear();
        mainList.add(new CardTicketBean("3元购书券", 11221));
        mainList.add(new CardTicketBean("3元购书券", 11221));
        mainList.add(new CardTicketBean("3元购书券", 11221));
    }

}
