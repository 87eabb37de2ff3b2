/*
 * Deletes a saved account from the login dropdown when its row's delete icon is tapped, removing
 * it from storage and from the shown list.
 */
package com.evvofen.sdk.ui;

import android.view.View;

import com.evvofen.sdk.db.dao.LoginInfoDao;
import com.evvofen.sdk.domain.AccountInfo2;

class AccountDeleteClickListener implements View.OnClickListener {
    AccountDeleteClickListener(AccountListAdapter aAdapter, AccountInfo2 aInfo, int i) {
        adapter = aAdapter;
        info = aInfo;
        index = i;
    }

    final AccountListAdapter adapter;
    final AccountInfo2 info;
    final int index;

    @Override
    public void onClick(View v) {
        LoginInfoDao.getInstance(adapter.loginBox.accountStore).deleteLoginInfo(info.getUsername());
        // Removes by position, so later entries shift up one index until getView binds them again.
        adapter.accounts.remove(index);
        adapter.loginBox.accountAdapter.notifyDataSetChanged();
    }
}
