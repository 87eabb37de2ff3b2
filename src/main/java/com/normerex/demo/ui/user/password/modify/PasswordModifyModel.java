/*
 * Form state for the password-modify screen: two observable visibility flags and two observable
 * text fields the layout can bind to, plus three click listeners that
 * PasswordModifyViewModel.initialize installs. The view model flips the flags on click and reads
 * both texts on submit.
 */
package com.normerex.demo.ui.user.password.modify;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class PasswordModifyModel extends MvmModel {
    /**
     * Starts false; each click on the old-password toggle inverts it.
     */
    public final ObservableBoolean oldPasswordVisible = new ObservableBoolean();
    /**
     * Null until the user types; submit treats null and empty alike.
     */
    public final ObservableField<String> oldPasswordText = new ObservableField<>();
    public final ObservableBoolean newPasswordVisible = new ObservableBoolean();
    public final ObservableField<String> newPasswordText = new ObservableField<>();
    private View.OnClickListener oldPasswordListener;
    private View.OnClickListener newPasswordListener;
    private View.OnClickListener submitListener;

    @Inject
    public PasswordModifyModel() {
    }

    public View.OnClickListener getOldPasswordListener() {
        return oldPasswordListener;
    }

    public void setOldPasswordListener(View.OnClickListener oldPasswordListener) {
        this.oldPasswordListener = oldPasswordListener;
    }

    public View.OnClickListener getNewPasswordListener() {
        return newPasswordListener;
    }

    public void setNewPasswordListener(View.OnClickListener newPasswordListener) {
        this.newPasswordListener = newPasswordListener;
    }

    public View.OnClickListener getSubmitListener() {
        return submitListener;
    }

    public void setSubmitListener(View.OnClickListener submitListener) {
        this.submitListener = submitListener;
    }
}
