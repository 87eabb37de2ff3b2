/*
 * Holds the observable state of a phone verification-code form: the entered phone number and code,
 * the label and enabled flag of the get-code button, and the click listener that a driver such as
 * LoginViewModel installs.
 */
package com.normerex.demo.ui.user;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * @描述: 验证码
 */
public class VerifyCodeModel {

    public final ObservableField<String> phoneNumText = new ObservableField<>();
    public final ObservableField<String> verifyCodeText = new ObservableField<>();
    // 验证码点击提示语
    public final ObservableField<String> verifyCodeTimeText = new ObservableField<>("获取验证码");
    // 验证码点击是否可用
    public final ObservableBoolean verifyClickTimeEnable = new ObservableBoolean(true);

    /* 获取验证码监听 */
    private View.OnClickListener verifyCodeListener;

    public View.OnClickListener getVerifyCodeListener() {
        return verifyCodeListener;
    }

    public void setVerifyCodeListener(View.OnClickListener verifyCodeListener) {
        this.verifyCodeListener = verifyCodeListener;
    }


}
