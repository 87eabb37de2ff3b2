/*
 * Drives the password-modify screen: initialize sets the title and a white top background and
 * points the three model listeners at this class's handlers. Two handlers toggle password
 * visibility, and the submit handler validates the input and sends it through
 * UserService.passwordModify using the base load helper.
 */
package com.normerex.demo.ui.user.password.modify;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.R;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.util.ToastUtils;

import javax.inject.Inject;

public class PasswordModifyViewModel extends MvmViewModel<PasswordModifyListener, PasswordModifyModel> {
    @Inject
    public PasswordModifyViewModel() {
    }

    public void initialize() {
        mTitleModel.titleText.set("修改密码");
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.white));
        mModel.setOldPasswordListener(this::onOldPasswordClick);
        mModel.setNewPasswordListener(this::onNewPasswordClick);
        mModel.setSubmitListener(this::onSubmitClick);
    }

    private void onOldPasswordClick(View view) {
        // Inverts the flag; from its default false, the first click makes it true.
        mModel.oldPasswordVisible.set(!mModel.oldPasswordVisible.get());
    }

    private void onNewPasswordClick(View view) {
        mModel.newPasswordVisible.set(!mModel.newPasswordVisible.get());
    }

    private void onSubmitClick(View view) {
        // The token is read from the default SharedPreferences store at click time, not cached.
        String token = SPUtils.getInstance().getString("token");
        String oldPassword = mModel.oldPasswordText.get();
        String newPassword = mModel.newPasswordText.get();
        // Checks run in the order token, old password, new password, and only the first empty one
        // is reported; TextUtils.isEmpty counts null as empty.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.show("您未登陆");
        } else if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.show("请输入旧密码");
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.show("请输入新密码");
        } else {
            load(UserService.getInstance().passwordModify(token, oldPassword, newPassword), data -> {
                if (data.getCode() == 200) {
                    // On code 200 the response data replaces the stored token before the screen
                    // closes.
                    SPUtils.getInstance().put("token", data.getData());
                    mView.activity().finish();
                    ToastUtils.show("修改成功。");
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }, throwable -> ToastUtils.show(throwable.getMessage()));
        }
    }
}
