/*
 * Hosts a non-cancelable login dialog whose content comes from a LoginPanel built with the shared
 * static login listener. onCreateView builds the panel, wires the register click listener and the
 * back-key blocker, and records the WebView user agent in Constants. onResume calls refreshView,
 * which shows the root view again when the static pendingShow flag is set, clears the flag, and
 * resets the panel to its account list.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evvofen.sdk.domain.OnLoginListener;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.view.LoginPanel;
import com.tencent.smtt.sdk.WebView;

public class LoginDialogFragment extends BackStackDialogFragment {
	Activity activity;
	View rootView;

	private LoginPanel loginView;

	public static boolean pendingShow = false;

	public static OnLoginListener loginListener;

	private void bindKeyListener() {
		getDialog().setOnKeyListener(new KeyDismissListener(this));
	}

	public void refreshView() {
		if (pendingShow) {
			pendingShow = false;
			rootView.setVisibility(View.VISIBLE);
		}
		loginView.resetToAccountList();
	}

	/**
	 * Field initializers run at construction, so this listener already exists when onCreateView
	 * hands it to the panel.
	 */
	private View.OnClickListener clickListener = new RegisterClickListener(this);

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(
				MResource.getIdByName(getActivity(), "drawable", "ccmg_dialog_fragment_bg"));
		setCancelable(false);
		activity = getActivity();

		loginView = new LoginPanel(activity, loginListener, this);
		loginView.setRegistClickListener(clickListener);
		rootView = loginView.getRootView();

		bindKeyListener();

		// A throwaway WebView is built only to read its default user-agent string; any failure is
		// printed and leaves Constants.uAgentInfo as it was.
		try {
			Constants.uAgentInfo = new WebView(activity.getApplicationContext()).getSettings().getUserAgentString();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		refreshView();
		super.onResume();
	}
}
