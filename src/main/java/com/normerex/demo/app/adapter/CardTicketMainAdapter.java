/*
 * Adapter for card-ticket rows that inflates one layout per item. Its convert binds no item data.
 */
package com.normerex.demo.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.CardTicketBean;

import java.util.List;

public class CardTicketMainAdapter extends BaseQuickAdapter<CardTicketBean, BaseViewHolder> {

    public CardTicketMainAdapter(List<CardTicketBean> data) {
        super(R.layout.layout_card_ticket_main_adapter_item, data);
    }

    /**
     * Every row therefore shows the layout's default content, whatever bean it holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, CardTicketBean item) {

    }
}
