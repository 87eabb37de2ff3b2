/*
 * Full-screen dialog that shows the user agreement built by AgreementView. onCreate picks a
 * fullscreen no-title theme, and onCreateView stores the host activity, builds the view and gives
 * it the back listener. That listener reads the stored activity field to resolve the back button's
 * id, so the field must be set before any click arrives.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.view.AgreementView;

public class AgreementDialogFragment extends BackStackDialogFragment {
	Activity activity;
	private View rootView;
	private View.OnClickListener backClickListener;
	{
		backClickListener = new AgreementBackClickListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(
				MResource.getIdByName(getActivity(),
						"drawable", "ccmg_dialog_fragment_bg"));
		activity = getActivity();
		AgreementView agreementView = new AgreementView(activity);
		agreementView.setBackClickListener(backClickListener);
		rootView = agreementView.getView();
		return rootView;
	}
}
