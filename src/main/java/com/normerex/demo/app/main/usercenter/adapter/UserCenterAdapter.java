/*
 * Binds each UserCenterItemBean in the list to one row inflated from a single item layout.
 * BaseQuickAdapter calls convert once for each row it binds.
 */
package com.normerex.demo.app.main.usercenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.app.main.usercenter.bean.UserCenterItemBean;

import java.util.List;

public class UserCenterAdapter extends BaseQuickAdapter<UserCenterItemBean, BaseViewHolder> {

    /**
     * The list becomes the adapter's backing data, and every row uses the same layout resource.
     */
    public UserCenterAdapter(List<UserCenterItemBean> dataList) {
        super(R.layout.layout_user_center_adapter_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCenterItemBean bean) {
        // Gives the row view the bean's id, so code holding only the row view can tell entries
        // apart with getId().
        holder.itemView.setId(bean.getItemId());
        // The visibility of the two dividers follows the bean's isFirst and isxLine flags
        // respectively.
        holder.setGone(R.id.div_user_center_adapter_item, bean.isFirst());
        holder.setGone(R.id.div_user_center_adapter_item_0_5, bean.isIsxLine());
        holder.setImageResource(R.id.iv_user_center_adapter_item_icon, bean.getItemIcon())
                .setText(R.id.tv_user_center_adapter_item_title, bean.getItemTitle())
                .setText(R.id.tv_user_center_adapter_item_content, bean.getItemContent());
    }
}
