/*
 * Form state for the password-setting screen: an observable visibility flag and password text for
 * binding, plus two click listeners that PasswordSetViewModel.initialize installs.
 */
package com.normerex.demo.ui.user.password.set;

import android.view.View;

import androidx.databinding.ObservableField;

import com.normerex.demo.library.base.mvm.MvmModel;

public class PasswordSetModel extends MvmModel {
    /**
     * A boxed Boolean that starts null, so PasswordSetViewModel replaces null with false before
     * inverting it.
     */
    public final ObservableField<Boolean> passwordVisible = new ObservableField<>();
    public final ObservableField<String> passwordText = new ObservableField<>();
    private View.OnClickListener passwordListener;
    private View.OnClickListener submitListener;

    public View.OnClickListener getPasswordListener() {
        return passwordListener;
    }

    public void setPasswordListener(View.OnClickListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public View.OnClickListener getSubmitListener() {
        return submitListener;
    }

    public void setSubmitListener(View.OnClickListener submitListener) {
        this.submitListener = submitListener;
    }
}
