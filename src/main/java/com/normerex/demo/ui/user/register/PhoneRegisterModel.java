/*
 * Holds the click listeners for the next button, the agree toggle and the two protocol links, plus
 * the agreement state. PhoneRegisterViewModel.initialize() sets every listener, and the activity
 * passes this model to the binding.
 */
package com.normerex.demo.ui.user.register;

import android.view.View;

import androidx.databinding.ObservableField;

import com.normerex.demo.library.base.mvm.MvmModel;

public class PhoneRegisterModel extends MvmModel {

    private View.OnClickListener nextListener;
    private View.OnClickListener agreeListener;
    private View.OnClickListener userProtocolListener;
    private View.OnClickListener privacyProtocolListener;
    /**
     * Starts as null rather than false. onAgreeClick turns null into false before flipping it, so
     * the first tap yields true.
     */
    public final ObservableField<Boolean> protocolAgree = new ObservableField<>();

    public View.OnClickListener getNextListener() {
        return nextListener;
    }

    public void setNextListener(View.OnClickListener nextListener) {
        this.nextListener = nextListener;
    }

    public View.OnClickListener getAgreeListener() {
        return agreeListener;
    }

    public void setAgreeListener(View.OnClickListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public View.OnClickListener getUserProtocolListener() {
        return userProtocolListener;
    }

    public void setUserProtocolListener(View.OnClickListener userProtocolListener) {
        this.userProtocolListener = userProtocolListener;
    }

    public View.OnClickListener getPrivacyProtocolListener() {
        return privacyProtocolListener;
    }

    public void setPrivacyProtocolListener(View.OnClickListener privacyProtocolListener) {
        this.privacyProtocolListener = privacyProtocolListener;
    }
}
