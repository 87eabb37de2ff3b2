/*
 * Holds the views of one voucher row so they are looked up once. The constructor resolves each
 * view id by name through MResource for the given context, casts the views to their widget types,
 * and stores the holder as the root view's tag so an adapter can fetch it back with getTag.
 */
package com.evvofen.sdk.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvofen.sdk.util.MResource;

class VoucherViewHolder {
    View rootView;
    TextView gameNameText;
    TextView conditionText;
    TextView moneyText;
    TextView timeText;
    ImageView selectImage;
    RelativeLayout rlContent;
    TextView voucherText;
    TextView vipText;

    public VoucherViewHolder(Context context, View rootView) {
        this.rootView=rootView;
        // findViewById returns null for an id missing from this layout, so that field stays null.
        this.rlContent=(RelativeLayout) rootView.findViewById(MResource.getIdByName(context, "id", "rl_content"));
        this.gameNameText=(TextView) rootView.findViewById(MResource.getIdByName(context, "id", "voucher_gamename"));
        this.moneyText=(TextView) rootView.findViewById(MResource.getIdByName(context, "id", "tv_voucher_money"));
        this.conditionText=(TextView) rootView.findViewById(MResource.getIdByName(context, "id", "tv_condition"));
        this.timeText=(TextView) rootView.findViewById(MResource.getIdByName(context, "id", "tv_time"));
        this.selectImage=(ImageView) rootView.findViewById(MResource.getIdByName(context, "id", "iv_select"));
        this.voucherText=(TextView) rootView.findViewById(MResource.getIdByName(context, "id", "voucher_txt"));
        this.vipText=(TextView) rootView.findViewById(MResource.getIdByName(context, "id", "vip"));
        rootView.setTag(this);
    }

   
}
