/*
 * Hosts the phone-based password recovery screen. It binds the title, verify-code and next-button
 * models from PhoneVerifyViewModel into the layout, then lets the view model install its click
 * listeners. Two text watchers keep the next button's background in step with whether both the
 * phone and code fields hold text. A RegisterEvent delivered through EventBus closes the screen.
 */
package com.normerex.demo.ui.user.password.verify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.normerex.demo.R;
import com.normerex.demo.databinding.ActivityPhoneVerifyBinding;
import com.normerex.demo.event.RegisterEvent;
import com.normerex.demo.library.base.mvm.MvmActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneVerifyActivity extends MvmActivity<ActivityPhoneVerifyBinding, PhoneVerifyViewModel> {

    @Override
    protected PhoneVerifyViewModel getViewModel() {
        // The view model keeps this activity as its view, using it for colors, the loading dialog
        // and starting the next screen.
        return new PhoneVerifyViewModel(this);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_phone_verify;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The models are handed to the binding before initialize() runs, so initialize() fills in
        // the same title and listener objects the layout already holds.
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setVerifyCodeModel(mViewModel.getVerifyCodeModel());
        mBinding.setBackModel(mViewModel.getModel());


        // Each watcher below reads the other field, so both fields are looked up before either
        // listener is attached.
        EditText phone_et = mBinding.getRoot().findViewById(R.id.phone_et);
        EditText verifycode_et = mBinding.getRoot().findViewById(R.id.verifycode_et);
        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The universal background is used only when this field is non-empty and the code
                // field is non-blank after trimming. For example, phone "138" with code "  " keeps
                // the other color. Only the drawable changes; the button's clickability is not
                // touched.
                if (s.toString().length() > 0 && !TextUtils.isEmpty(verifycode_et.getText().toString().trim())) {
                    mBinding.getRoot().findViewById(R.id.btn).setBackground(getResources().getDrawable(R.drawable.bg_button_universal));
                } else {
                    mBinding.getRoot().findViewById(R.id.btn).setBackground(getResources().getDrawable(R.drawable.bg_button_another_color));
                }
            }
        });
        verifycode_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This mirrors the phone watcher: the code field must be non-empty and the phone
                // field non-blank after trimming.
                if (s.toString().length() > 0 && !TextUtils.isEmpty(phone_et.getText().toString().trim())) {
                    mBinding.getRoot().findViewById(R.id.btn).setBackground(getResources().getDrawable(R.drawable.bg_button_universal));
                } else {
                    mBinding.getRoot().findViewById(R.id.btn).setBackground(getResources().getDrawable(R.drawable.bg_button_another_color));
                }
            }
        });


        mViewModel.initialize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvnet(RegisterEvent event) {
        // Runs on the main thread for each RegisterEvent and simply closes this screen.
        finish();
    }
}
