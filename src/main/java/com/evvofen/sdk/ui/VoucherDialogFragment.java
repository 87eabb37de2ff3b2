/*
 * Lets the user pick one voucher before paying. The Intent constructor takes a map of voucher
 * lists under the keys 可用 and 不可用, plus the amount. onCreateView builds the dialog, and initViews
 * creates one adapter per present list and wires the tabs, commit and close controls. Listeners
 * and adapters read and write the package-visible fields directly. The commit path ends in
 * VoucherChargeTask, which dismisses this dialog on success.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.evvofen.sdk.domain.ParamsHolder;
import com.evvofen.sdk.domain.VoucherInfo;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;

import java.util.ArrayList;
import java.util.HashMap;

public class VoucherDialogFragment extends DialogFragment {

    TextView yesView;
    TextView noView;
    TextView infoView;
    ListView listView;
    Button commitButton;

    AvailableVoucherAdapter availableAdapter;
    UnavailableVoucherAdapter unavailableAdapter;

    /**
     * Raw map taken from the Intent's ParamsHolder. It stays null in a copy made through the
     * no-argument constructor.
     */
    HashMap vouchers;
    Activity activity;
    int money;
    /**
     * Set and cleared by VoucherItemClickListener together with selectedIndex. Null means the
     * commit sends voucher id 0.
     */
    VoucherInfo selectedVoucher;
    private View view;

    public int selectedIndex = -1;
    /**
     * Static, so the index saved at commit carries into the next dialog instance, where
     * AvailableVoucherAdapter re-marks that entry.
     */
    public static int lastSelectedIndex = -1;

    public VoucherDialogFragment() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public VoucherDialogFragment(Intent data) {
        ParamsHolder holder = (ParamsHolder) data.getExtras().getSerializable("map");
        vouchers = holder.getMap();
        // A missing money extra gives 0.
        money = data.getIntExtra("money", 0);
    }

    private void initViews() {
        yesView = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_yes"));
        noView = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_no"));
        infoView = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_info"));
        listView = (ListView) view.findViewById(MResource.getIdByName(activity, "id", "lv"));
        commitButton = (Button) view.findViewById(MResource.getIdByName(activity, "id", "btn_commit"));
        @SuppressWarnings("unchecked")
        ArrayList<VoucherInfo> available = vouchers != null ? (ArrayList<VoucherInfo>) vouchers.get("可用") : null;
        if (vouchers != null) {
            // An absent 可用 list leaves availableAdapter null and shows the info text instead. The
            // commit button keeps its space while invisible.
            if (available == null) {
                commitButton.setVisibility(View.INVISIBLE);
                infoView.setVisibility(View.VISIBLE);
            } else {
                commitButton.setVisibility(View.VISIBLE);
                availableAdapter = new AvailableVoucherAdapter(this);
                listView.setAdapter(availableAdapter);
            }
            @SuppressWarnings("unchecked")
            ArrayList<VoucherInfo> unavailable = (ArrayList<VoucherInfo>) vouchers.get("不可用");
            if (unavailable != null) {
                unavailableAdapter = new UnavailableVoucherAdapter(this);
            }
        }
        commitButton.setOnClickListener(new CommitVoucherClickListener(this));
        yesView.setOnClickListener(new AvailableTabClickListener(this));
        noView.setOnClickListener(new UnavailableTabClickListener(this));
        view.findViewById(MResource.getIdByName(activity, "id", "iv_back")).setOnClickListener(new VoucherBackClickListener(this));
        if (Constants.IsLand == 1) {
            view.findViewById(MResource.getIdByName(activity, "id", "iv_close")).setOnClickListener(new VoucherCloseClickListener(this));
        }
    }

    private void initKeyListener() {
        // Back handling relies on this listener because setCancelable(false) stops the dialog from
        // cancelling itself. The listener dismisses instead.
        getDialog().setOnKeyListener(new VoucherKeyListener(this));
    }

    public void commitCharge(String uname, int money, String gameId, int vid) {
        // Runs the request off the main thread, and the outcome is handled in
        // VoucherChargeTask.onPostExecute.
        new VoucherChargeTask(this, uname, money, gameId, vid).execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With IsLand 1 the dialog is full-screen; otherwise it keeps the default dialog style.
        if (Constants.IsLand == 1) {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A copy the system rebuilt has no vouchers: it closes; the payment dialog under it offers them again.
        if (vouchers == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(MResource.getIdByName(getActivity(), "drawable", "ccmg_dialog_fragment_bg"));
        setCancelable(false);
        // activity is assigned before initViews because the adapters and resource lookups inside
        // it read this field.
        activity = getActivity();
        initKeyListener();
        int layoutResId;
        if (Constants.IsLand == 0) {
            layoutResId = MResource.getIdByName(activity, "layout", "ccmg_mydialog_fragment_voucher_land");
        } else {
            layoutResId = MResource.getIdByName(activity, "layout", "ccmg_mydialog_fragment_voucher_port");
        }
        view = inflater.inflate(layoutResId, null);
        initViews();
        return view;
    }
}
