/*
 * Fills the login form from a tapped dropdown account and then closes the dropdown.
 */
package com.evvofen.sdk.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.util.MResource;

class AccountItemClickListener implements AdapterView.OnItemClickListener {
    AccountItemClickListener(LoginFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final LoginFragment loginBox;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        loginBox.usernameInput.setText(loginBox.accounts.get(position)
                .getUsername());
        // The password is filled only when the tapped username equals the current user's login
        // name, and an empty login name never matches; for any other account the password field
        // keeps whatever it held.
        if (!TextUtils.isEmpty(SDKService.user.loginname) && loginBox.accounts.get(position).getUsername().equals(SDKService.user.loginname))
            loginBox.passwordInput.setText(SDKService.user.password);
        loginBox.dropdownLayout.setVisibility(View.GONE);
        loginBox.dropdownArrow.setImageResource(MResource.getIdByName(loginBox.activity, "drawable", "ccmg_more_count_up"));
    }
}
