/*
 * Toggles the saved-account dropdown under the login form, swapping the arrow image to match the
 * new state.
 */
package com.evvofen.sdk.ui;

import android.view.View;

import com.evvofen.sdk.db.dao.LoginInfoDao;
import com.evvofen.sdk.util.MResource;

class AccountDropdownToggleListener implements View.OnClickListener {
    AccountDropdownToggleListener(LoginFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final LoginFragment loginBox;

    @Override
    public void onClick(View v) {
        if (loginBox.dropdownLayout.getVisibility() == View.VISIBLE) {
            loginBox.dropdownLayout.setVisibility(View.GONE);
            loginBox.dropdownArrow.setImageResource(MResource.getIdByName(loginBox.activity, "drawable", "ccmg_more_count_up"));
        } else {
            loginBox.dropdownArrow.setImageResource(MResource.getIdByName(loginBox.activity, "drawable", "ccmg_more_count_down"));
            loginBox.dropdownLayout.setVisibility(View.VISIBLE);
            // Each opening reloads the accounts from the store and builds a fresh adapter, so
            // deletions and logins since the last open show up; LoginFragment.accounts and
            // accountAdapter are replaced, and AccountDeleteClickListener later edits this same
            // list.
            loginBox.accounts = LoginInfoDao.getInstance(loginBox.accountStore).getLoginInfoList();
            loginBox.accountAdapter = new AccountListAdapter(loginBox, loginBox.accounts);
            loginBox.accountList.setAdapter(loginBox.accountAdapter);
        }
    }
}
