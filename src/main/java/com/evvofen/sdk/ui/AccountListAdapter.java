/*
 * Backs the saved-account dropdown with a raw List of AccountInfo2 shared with LoginFragment,
 * inflating one row per account and wiring its delete icon.
 */
package com.evvofen.sdk.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvofen.sdk.domain.AccountInfo2;
import com.evvofen.sdk.util.MResource;

import java.util.List;

/**
 * @Description: 账号记住密码下拉列表的数据适配器
 */
class AccountListAdapter extends BaseAdapter {

    public AccountListAdapter(LoginFragment aLoginBox, List accounts) {
        loginBox = aLoginBox;
        this.accounts = accounts;
    }

    /**
     * The same list object passed in, not a copy, so removals made through it change what getCount
     * reports.
     */
    List accounts;
    final LoginFragment loginBox;

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountViewHolder invoker;
        // Rows are recycled: a row is inflated and tagged with a new AccountViewHolder only when
        // no convertView is offered; otherwise the earlier tag is reused.
        if (convertView == null) {
            convertView = loginBox.inflater.inflate(MResource.getIdByName(loginBox.activity, "layout", "ccmg_logininfo_listview_item"), null);
            invoker = new AccountViewHolder(this, convertView);
            convertView.setTag(invoker);
        } else {
            invoker = ((AccountViewHolder) convertView.getTag());
        }
        AccountInfo2 info = (AccountInfo2) accounts.get(position);
        invoker.nameView.setText(info.getUsername());

        // A new delete listener is set on every bind, so a recycled row points at its current
        // account and position.
        invoker.deleteView.setOnClickListener(new AccountDeleteClickListener(this, info, position));
        return convertView;

    }
}
