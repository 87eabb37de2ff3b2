/*
 * Binds each AppSettingsBean to one row of a BaseQuickAdapter list, where the row view takes the
 * bean's id, shows its name and hides its divider line when the bean is marked as the last item.
 */
package com.normerex.demo.ui.settings.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.ui.settings.bean.AppSettingsBean;

import java.util.List;

/**
 * @描述: 应用设置
 */
public class AppSettingsAdapter extends BaseQuickAdapter<AppSettingsBean, BaseViewHolder> {

    public AppSettingsAdapter(@Nullable List<AppSettingsBean> data) {
        super(R.layout.layout_app_settings_adapter_item, data);
    }

    /**
     * Runs each time a holder is bound, so a recycled row view takes the id of whichever bean it
     * now shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, AppSettingsBean item) {

        /* item 标识id */
        helper.itemView.setId(item.getItemId());
        /* item名称 */
        helper.setText(R.id.tv_app_settings_item_title, item.getItemName());
        /* 是否为item最后一项 */
        helper.setGone(R.id.line_app_settings_item, item.isItemLast());
    }
}
