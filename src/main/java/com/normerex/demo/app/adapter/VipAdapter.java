/*
 * Lists VIP products with a discount badge, a price and a description, each with a buy button. The
 * host registers an OnCheckedListener. When the buy button is pressed, the adapter first asks
 * onChecked, then either forwards the product to onBuyClick or shows a toast.
 */
package com.normerex.demo.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.VipProductBean;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipProductBean, BaseViewHolder> {

    private OnCheckedListener onCheckedListener;

    public VipAdapter(int layoutResId, List<VipProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipProductBean item) {
        //首冲提示
        if (!TextUtils.isEmpty(item.getName()) && item.getName().equals("周卡")) {
            // The badge shows only when the product name equals the literal compared above, and it
            // is hidden for every other product, including unnamed ones.
            helper.getView(R.id.first_discount).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.first_discount).setVisibility(View.GONE);
        }
        // Price and description fall back to an empty string when missing, so a recycled row does
        // not keep the previous product's text.
        if (!TextUtils.isEmpty(item.getPrice()))
            ((TextView) helper.getView(R.id.charge_amount)).setText(item.getPrice());
        else
            ((TextView) helper.getView(R.id.charge_amount)).setText("");
        if (!TextUtils.isEmpty(item.getExplain()))
            ((TextView) helper.getView(R.id.vip_info)).setText(item.getExplain());
        else
            ((TextView) helper.getView(R.id.vip_info)).setText("");
        helper.getView(R.id.btn_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener registered, the buy button does nothing at all.
                if (onCheckedListener != null) {
                    // onChecked gates the purchase. When it returns false, a toast is shown and
                    // onBuyClick is not called.
                    if (onCheckedListener.onChecked()) {
                        onCheckedListener.onBuyClick(item);
                    } else {
                        ToastUtils.showShort("请先勾选同意订阅协议");
                    }
                }
            }
        });
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    /**
     * Implemented by the host: onChecked answers whether a purchase may proceed, and onBuyClick
     * receives the chosen product.
     */
    public interface OnCheckedListener {
        boolean onChecked();

        boolean onBuyClick(VipProductBean productBean);
    }
}
