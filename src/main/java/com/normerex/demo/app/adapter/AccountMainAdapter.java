/*
 * Lists account data as two row types: view type 1 is a header built from AccountHeaderBean, and
 * view type 2 is an entry built from AccountItemBean. The base adapter chooses the row type from
 * each bean's item type, so every bean must report 1 or 2 and must be the matching class for the
 * casts in convert.
 */
package com.normerex.demo.app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.AccountBean;
import com.normerex.demo.library.bean.AccountHeaderBean;
import com.normerex.demo.library.bean.AccountItemBean;
import com.normerex.demo.library.util.FormatUtil;

import java.util.List;

public class AccountMainAdapter extends BaseMultiItemQuickAdapter<AccountBean, BaseViewHolder> {

    public AccountMainAdapter(List<AccountBean> data) {
        super(data);
        // The type-to-layout pairs here must match the values the beans report as their item type.
        // An unmapped type has no layout registered for it.
        addItemType(1, R.layout.layout_account_main_adapter_header);
        addItemType(2, R.layout.layout_account_main_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Safe only while every type-1 bean is an AccountHeaderBean. A different class
                // here throws ClassCastException.
                AccountHeaderBean headerBean = (AccountHeaderBean) item;
                // The total line combines both coin values, and the detail line shows each one
                // separately. Only the recharge button is registered as a child click, which the
                // adapter reports through its item-child click callback.
                helper.setText(R.id.tv_account_total_amount, FormatUtil.dealDecimal(headerBean.getRechargeCoin() + headerBean.getDonationCoin()))
                        .setText(R.id.tv_account_desc_amount, String.format("充值币 %s | 赠币 %s", FormatUtil.dealDecimal(headerBean.getRechargeCoin()), FormatUtil.dealDecimal(headerBean.getDonationCoin())))
                        .addOnClickListener(R.id.btn_account_recharge);
                break;
            case 2:
                AccountItemBean itemBean = (AccountItemBean) item;
                helper.setText(R.id.tv_account_item_title, itemBean.getItemTitle());
                break;
        }
    }
}
