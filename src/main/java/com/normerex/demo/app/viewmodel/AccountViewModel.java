/*
 * Builds the account screen as one list: a balance header followed by four menu rows. The list is
 * wrapped in an adapter that is handed to the model, and taps are answered with toasts. initialize
 * must run before anything else, because generateData creates headerBean and mainList, the adapter
 * is built over that same list, and updateHeader needs both to be non-null. The view id stored in
 * each AccountItemBean is the key that the row click listener switches on.
 */
package com.normerex.demo.app.viewmodel;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.activity.AccountActivity;
import com.normerex.demo.app.adapter.AccountMainAdapter;
import com.normerex.demo.app.model.AccountModel;
import com.normerex.demo.library.base.mvm.MvmViewModel;
import com.normerex.demo.library.bean.AccountBean;
import com.normerex.demo.library.bean.AccountHeaderBean;
import com.normerex.demo.library.bean.AccountItemBean;
import com.normerex.demo.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountViewModel extends MvmViewModel<AccountActivity, AccountModel> {


    private AccountMainAdapter mainAdapter;
    /**
     * Shared with mainAdapter as its backing list, so changes here show up after the adapter is
     * notified.
     */
    private List<AccountBean> mainList;
    /**
     * Kept as a field so updateHeader can change its values and find its position in mainList.
     */
    private AccountHeaderBean headerBean;


    public AccountViewModel(AccountActivity view) {
        super(view);
        mModel = new AccountModel();
        mainList = new ArrayList<>();
    }

    public void initialize() {
        mTitleModel.titleText.set("账户");
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView,R.color.white));
        generateData();
        mainAdapter = new AccountMainAdapter(mainList);
        mainAdapter.setOnItemChildClickListener(itemChildClickListener);
        mainAdapter.setOnItemClickListener(itemClickListener);
        mModel.setMainAdapter(mainAdapter);
        // Runs last because it needs both headerBean from generateData and the adapter created
        // above.
        updateHeader();
    }

    private void updateHeader(){
        // The header values are fixed here, not loaded.
        headerBean.setRechargeCoin(0);
        headerBean.setDonationCoin(0.24f);
        // indexOf returns 0, since generateData adds the header first, so only the header row is
        // redrawn.
        mainAdapter.notifyItemChanged(mainList.indexOf(headerBean));
    }

    /**
     * 生成账户页面数据列表
     */
    private void generateData() {
        // Clearing first keeps a repeated call from stacking duplicate rows.
        mainList.clear();
        headerBean = new AccountHeaderBean();
        mainList.add(headerBean);
        // These ids are the cases matched in itemClickListener, so a new row needs both an entry
        // here and a case there.
        mainList.add(new AccountItemBean(R.id.account_buy_content, "已购内容"));
        mainList.add(new AccountItemBean(R.id.account_trade_record, "交易记录"));
        mainList.add(new AccountItemBean(R.id.account_give_record, "赠送记录"));
        mainList.add(new AccountItemBean(R.id.account_auto_buy, "自动购买"));
    }


    /**
     * Only the recharge button inside a row is handled; clicks on other child views do nothing.
     */
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener  = (BaseQuickAdapter adapter, View view, int position) -> {
        if(view.getId() == R.id.btn_account_recharge){
            ToastUtils.show("账户充值");
        }
    };

    private BaseQuickAdapter.OnItemClickListener itemClickListener = (BaseQuickAdapter adapter, View view, int position) -> {
        // The balance header (position 0) is not an AccountItemBean and is skipped like a null item.
        AccountItemBean baseBean = adapter.getItem(position) instanceof AccountItemBean ? (AccountItemBean) adapter.getItem(position) : null;
        if(baseBean==null){
            return;
        }
        // An id without a matching case falls through with no action.
        switch (baseBean.getItemId()){
            case R.id.account_buy_content:
                ToastUtils.show("已购内容");
                break;
            case R.id.account_trade_record:
                ToastUtils.show("交易记录");
                break;
            case R.id.account_give_record:
                ToastUtils.show("赠送记录");
                break;
            case R.id.account_auto_buy:
                ToastUtils.show("自动购买");
                break;
        }
    };

}
