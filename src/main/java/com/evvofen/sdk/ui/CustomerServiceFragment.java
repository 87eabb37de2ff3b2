/*
 * Alert that shows an optional leading text followed by the customer-service phone and QQ, read
 * from SDKService when the dialog is created.
 */
package com.evvofen.sdk.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.evvofen.sdk.SDKService;

/**
 * 客服信息
 */
public class CustomerServiceFragment extends BackStackDialogFragment {
	private final String text;

	public CustomerServiceFragment(String text) {
		this.text = text;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A null text adds nothing; otherwise the text sits on its own line above the contact
		// details.
		return new AlertDialog.Builder(getActivity()).setTitle("联系客服")
				.setMessage((text == null ? "" : text + "\n") + "客服电话：" + SDKService.kefuTel + "\n客服QQ：" + SDKService.kefuQQ)
				.setPositiveButton("确定", null).create();
	}
}
