/*
 * DialogFragment that adds itself to the back stack whenever it is shown. It calls
 * ChoiceDialogHelper.prepare on create. On destroy it calls release only when
 * SDKService.releaseOnDismiss is set and the back stack is empty. It never saves instance state.
 */
package com.evvofen.sdk.ui;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.dialog.ChoiceDialogHelper;

/**
 * 能够支持BackStack的DialogFragment
 * 
 */
public class BackStackDialogFragment extends DialogFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ChoiceDialogHelper.prepare();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Release waits until no back stack entries remain, so closing one dialog while others are
		// still stacked keeps the helper alive.
		if (SDKService.releaseOnDismiss
				&& getFragmentManager().getBackStackEntryCount() == 0) {
			ChoiceDialogHelper.release();
		}
	}

	/**
	 * Nothing is written, so the framework never restores this dialog's state.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// 不保存状态
	}

	@Override
	public int show(FragmentTransaction transaction, String tag) {
		// This must happen before super.show, because super.show commits the transaction.
		transaction.addToBackStack(null);
		return super.show(transaction, tag);
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		manager.beginTransaction().addToBackStack(null);
		super.show(manager, tag);
	}

}
