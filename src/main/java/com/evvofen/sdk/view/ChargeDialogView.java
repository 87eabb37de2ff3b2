/*
 * Builds a charge (payment) dialog's view tree from a layout found by name and exposes its widgets
 * as public fields for a caller to fill in and wire up. The constructor inflates the layout once,
 * then finds each child by an id name resolved through MResource.getIdByName, so every lookup
 * depends on those names existing in the app's resources. getView hands back the inflated root,
 * and the class's own onClick does nothing, so click handling has to be attached to the fields by
 * whoever holds this view.
 */
package com.evvofen.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvofen.sdk.util.MResource;

/**
 * Holds no logic beyond lookup: each widget field is assigned once in the constructor and is null
 * if findViewById finds no view with that id inside the inflated layout.
 */
public class ChargeDialogView extends BaseView2 {

    public TextView proInfo;
    public TextView amountEdit;
    public TextView realChargeMoney;
    public TextView shouldPayTtb;
    public TextView ttbHintView;
    public TextView surplusTtb;
    public RelativeLayout voucherEnter;
    public TextView canUseVoucherNum;
    public RelativeLayout payWayLayout;
    public TextView payTypeText;
    public Button payButton;
    public TextView discountNum;
    public ImageView backButton;
    public ImageView closeButton;
    /**
     * ttbInfoView and nonTtbInfoView are bound to separate containers, ll_should_pay_ttb and
     * ll_charge_money, so each group can be shown or hidden on its own.
     */
    public LinearLayout ttbInfoView;
    public RelativeLayout surplusLayout;
    public LinearLayout nonTtbInfoView;

    public ChargeDialogView(Activity activity) {

        // The inflater comes from the activity passed in, so the layout is inflated with that
        // activity's resources and theme.
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Assigns the inherited contentView; passing a null root means the layout's top-level
        // layout parameters are not applied until the view is added to a parent.
        contentView = inflater.inflate(
                MResource.getIdByName(activity, "layout",
                        "ccmg_mydialog_fragment_charge_land"), null);

        // Every lookup below searches only inside contentView, so these calls must stay after the
        // inflate call above.
        proInfo = (TextView) contentView.findViewById(MResource.getIdByName(
                activity, "id", "charge_pro_info"));
        amountEdit = (TextView) contentView.findViewById(MResource
                .getIdByName(activity, "id", "charge_money"));
        realChargeMoney = (TextView) contentView.findViewById(MResource
                .getIdByName(activity, "id", "real_charge_money"));
        shouldPayTtb = (TextView) contentView.findViewById(MResource
                .getIdByName(activity, "id", "should_pay_ttb"));
        ttbHintView = (TextView) contentView.findViewById(MResource
                .getIdByName(activity, "id", "cannot_payby_ttb"));
        surplusTtb = (TextView) contentView.findViewById(MResource
                .getIdByName(activity, "id", "surplus_ttb"));
        voucherEnter = (RelativeLayout) contentView.findViewById(MResource
                .getIdByName(activity, "id", "rl_voucher_enter"));
        canUseVoucherNum = (TextView) contentView.findViewById(MResource
                .getIdByName(activity, "id", "canuse_voucher_num"));
        payWayLayout = (RelativeLayout) contentView.findViewById(MResource
                .getIdByName(activity, "id", "rl_pay_way"));
        payTypeText = (TextView) contentView.findViewById(MResource
                .getIdByName(activity, "id", "tv_charge_way"));
        payButton = (Button) contentView.findViewById(MResource
                .getIdByName(activity, "id", "btn_charge"));
        discountNum = (TextView) contentView.findViewById(MResource
                .getIdByName(activity, "id", "charge_discount_num"));
        backButton = (ImageView) contentView.findViewById(MResource
                .getIdByName(activity, "id", "iv_charge_back"));
        closeButton = (ImageView) contentView.findViewById(MResource
                .getIdByName(activity, "id", "iv_charge_close"));
        ttbInfoView = (LinearLayout) contentView.findViewById(MResource
                .getIdByName(activity, "id", "ll_should_pay_ttb"));
        surplusLayout = (RelativeLayout) contentView.findViewById(MResource
                .getIdByName(activity, "id", "rl_surplus_ttb"));
        nonTtbInfoView = (LinearLayout) contentView.findViewById(MResource
                .getIdByName(activity, "id", "ll_charge_money"));
    }

    /**
     * Returns the same root built in the constructor; nothing is inflated again per call.
     */
    public View getView() {
        return contentView;
    }

    /**
     * Has an empty body, so routing a widget's clicks to this object has no effect.
     */
    @Override
    public void onClick(View v) {

    }

}
