/*
 * Non-cancelable registration dialog whose content is a RegisterPanel built from the static
 * loginListener, this fragment and an agreement click listener. Back on key down dismisses it
 * through LoginKeyListener. On dismiss it refreshes whichever login screen is present. That is the
 * fragment tagged loginFragment, with LoginDialogFragment.pendingShow set first, or else the one
 * tagged login_fragment_withad.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evvofen.sdk.domain.OnLoginListener;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.view.RegisterPanel;

public class RegisterFragment extends BackStackDialogFragment {
	Activity activity;
	private View rootView;
	// 协议点击监听
	private View.OnClickListener agreementClickListener = new AgreementClickListener(this);
	/**
	 * Static, so it must be set before the dialog is shown; it is read once, when the panel is
	 * built in onCreateView.
	 */
	public static OnLoginListener loginListener;

	/**
	 * 返回键的监听
	 */
	private void setupKeyListener() {
		getDialog().setOnKeyListener(new LoginKeyListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(
				MResource.getIdByName(getActivity(), "drawable",
						"ccmg_dialog_fragment_bg"));
		setCancelable(false);
		activity = getActivity();
		setupKeyListener();

		RegisterPanel registerPanel = new RegisterPanel(activity, loginListener, this);
		registerPanel.setAgreementClickListener(agreementClickListener);
		rootView = registerPanel.getRootView();
		return rootView;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Any failure here, including no fragment under either tag, is caught and only printed, so
		// the dismissal itself still completes.
		try {
			LoginDialogFragment llv = (LoginDialogFragment)activity.getFragmentManager().findFragmentByTag("loginFragment");
			if (llv != null) {
				LoginDialogFragment.pendingShow = true;
				llv.refreshView();
			}else{
				LoginFragment lwFragment = (LoginFragment)activity.getFragmentManager().findFragmentByTag("login_fragment_withad");
				lwFragment.updateView();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
