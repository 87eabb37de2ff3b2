/*
 * Caches the username text view and delete icon of one dropdown row, so getView can rebind a
 * recycled row without searching its views again by their runtime-resolved ids.
 */
package com.evvofen.sdk.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvofen.sdk.util.MResource;

class AccountViewHolder {
    public AccountViewHolder(AccountListAdapter aAdapter, View view) {
        adapter = aAdapter;
        nameView = (TextView) view.findViewById(MResource.getIdByName(aAdapter.loginBox.activity, "id", "tv_login_username"));
        deleteView = (ImageView) view.findViewById(MResource.getIdByName(aAdapter.loginBox.activity, "id", "iv_delete_count"));
    }

    TextView nameView;
    ImageView deleteView;
    final AccountListAdapter adapter;
}
