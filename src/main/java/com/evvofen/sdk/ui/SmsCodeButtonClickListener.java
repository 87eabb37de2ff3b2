/*
 * Validates a mobile number and SMS code from BindMobileFragment and calls bindMobile with them.
 * Checks stop at the first failure: an invalid number, an empty code, then a countdown at or below
 * zero, which is reported as an expired code.
 */
package com.evvofen.sdk.ui;

import android.text.TextUtils;
import android.view.View;

import com.evvofen.sdk.util.Util;

class SmsCodeButtonClickListener implements View.OnClickListener {
    SmsCodeButtonClickListener(BindMobileFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final BindMobileFragment loginBox;

    @Override
    public void onClick(View v) {
        String code = loginBox.codeEdit.getText().toString().trim();
        String mobile = loginBox.phoneEditText.getText().toString().trim();
        if (!Util.isMobileNum(mobile)) {
            Util.showTextToast(loginBox.activity, "请输入正确的手机号码");
        } else if (TextUtils.isEmpty(code)) {
            Util.showTextToast(loginBox.activity, "验证码不能为空");
        } else if (loginBox.countdown <= 0) {
            Util.showTextToast(loginBox.activity, "验证码超时");
        } else {
            loginBox.bindMobile(mobile, code);
        }
    }
}
