/*
 * Dialog that hosts the forgot-password screen built by ForgetPasswordView. onCreateView removes
 * the title, sets the background drawable, turns off cancelling and installs a Back key listener
 * that dismisses the fragment. Because of that pairing, Back still closes the dialog while touches
 * outside it do not.
 */
package com.evvofen.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.view.ForgetPasswordView;

/**
 * 忘记密码的界面
 */
public class ForgetPasswordFragment extends BackStackDialogFragment {
    /**
     * 返回键的监听
     */
    private void setupKeyListener() {
        getDialog().setOnKeyListener(new ContentKeyListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(
                MResource.getIdByName(getActivity(),
                        "drawable", "ccmg_dialog_fragment_bg"));
        setCancelable(false);
        setupKeyListener();

        ForgetPasswordView forgetPasswordView = new ForgetPasswordView(getActivity(), this);
        return forgetPasswordView.getView();
    }
}
