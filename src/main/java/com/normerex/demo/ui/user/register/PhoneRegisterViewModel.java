/*
 * Drives phone registration. It checks the number, asks UserService to send a code with type "0",
 * and runs a 60-second countdown on VerifyCodeModel that marks the get-code control disabled until
 * it ends or the send fails. The next click checks the phone and code, calls verifyCode, and on a
 * 200 reply opens PasswordSetActivity with the phone, the code and a jumpType flag of true. It
 * also flips the agreement flag and shows a toast for each protocol link.
 */
package com.normerex.demo.ui.user.register;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvm.MvmViewModel;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.library.util.ValidateUtil;
import com.normerex.demo.ui.user.VerifyCodeModel;
import com.normerex.demo.ui.user.password.set.PasswordSetActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class PhoneRegisterViewModel extends MvmViewModel<PhoneRegisterActivity, PhoneRegisterModel> {

    private long time;
    /**
     * Holds the running countdown so that a failed send can stop it; it is null until the first
     * valid get-code request.
     */
    private Disposable verifyCodeTime;
    private boolean canClick = true;
    private VerifyCodeModel verifyCodeModel;

    public PhoneRegisterViewModel(PhoneRegisterActivity view) {
        super(view);
        // Both models exist from construction, so the activity can bind them before initialize()
        // sets their listeners.
        mModel = new PhoneRegisterModel();
        verifyCodeModel = new VerifyCodeModel();
    }

    public void initialize() {
        mTitleModel.titleText.set("手机号注册");
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView, com.normerex.demo.R.color.white));
        verifyCodeModel.setVerifyCodeListener(this::onObtainVerifyCodeClick);
        mModel.setNextListener(this::onNextClick);
        mModel.setAgreeListener(this::onAgreeClick);
        mModel.setUserProtocolListener(this::onUserProtocol);
        mModel.setPrivacyProtocolListener(this::onPrivacyProtocol);
    }

    private void verifyCodeTime() {
        // The interval emits 0 at once and then one value per second. take(61) ends after the
        // value 60, so the label reads 60, 59 … 0 over about 60 seconds, and completion then
        // re-enables the control.
        verifyCodeTime = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(60 + 1)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    verifyCodeModel.verifyClickTimeEnable.set(false);
                    // The label shows 60 minus the tick; for example, tick 10 shows 50.
                    verifyCodeModel.verifyCodeTimeText.set(String.format("重新获取%s", 60-aLong));
                })
                .doOnComplete(() -> {
                    verifyCodeModel.verifyClickTimeEnable.set(true);
                    verifyCodeModel.verifyCodeTimeText.set("重新获取");
                }).subscribe();
    }

    private void onObtainVerifyCodeClick(View view) {
        // The number is read once into str, so every check and the request use the same value.
        String str = verifyCodeModel.phoneNumText.get();
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show("请输入您的手机号");
        } else if (!ValidateUtil.checkMobileNumber(str)) {
            ToastUtils.show("您的手机号码格式不正确");
        } else {
            // Starting the countdown before the request marks the control disabled immediately
            // instead of waiting for the reply.
            verifyCodeTime();
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", str);
            map.put("type", "0");
            UserService.getInstance().setPhoneMessage(map)
                    .compose(bindToLifecycle())
                    .map(new HttpSuccessFunc<ResultData>() {
                        @Override
                        public void call(ResultData data) {
                            // Every reply's message is toasted; only code 200 leaves the countdown
                            // running.
                            ToastUtils.show(data.getMsg());
                            if (data.getCode() == 200) {
                                canClick = false;
                                time = System.currentTimeMillis();
                            } else {
                                // Sending failed: stop the countdown and re-enable the button
                                if (verifyCodeTime != null) {
                                    verifyCodeTime.dispose();
                                }
                                verifyCodeModel.verifyClickTimeEnable.set(true);
                                // The label is reset to different text from the text set when the
                                // countdown completes normally.
                                verifyCodeModel.verifyCodeTimeText.set("获取验证码");
                            }

                            Log.e("...lj","xxx---111--- = data = "+data.getMsg() + " --- = "+data.getCode());
                        }
                    })
                    .onErrorResumeNext(new HttpFailFunc<ResultData>() {
                        @Override
                        public void call(Throwable errorMsg) {
                            Log.e("...lj","xxx---222---");
                            // A request error is handled like a rejected send: the countdown is
                            // stopped, the control re-enabled, the label reset and the error text
                            // toasted.
                            if (verifyCodeTime != null) {
                                verifyCodeTime.dispose();
                            }
                            verifyCodeModel.verifyClickTimeEnable.set(true);
                            verifyCodeModel.verifyCodeTimeText.set("获取验证码");
                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg.toString());
                        }
                    })
                    .subscribe(this);
        }
    }

    private void onNextClick(View view) {
        // Validation stops at the first failure, in this order: empty phone, bad phone format,
        // empty code. The request is sent only when all three pass.
        if (TextUtils.isEmpty(verifyCodeModel.phoneNumText.get())) {
            ToastUtils.show("电话号码不能为空");
        } else if (!ValidateUtil.checkMobileNumber(verifyCodeModel.phoneNumText.get())) {
            ToastUtils.show("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(verifyCodeModel.verifyCodeText.get())) {
            ToastUtils.show("验证码不能为空");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", verifyCodeModel.phoneNumText.get());
            map.put("code", verifyCodeModel.verifyCodeText.get());
            // The loading dialog is closed in both the reply callback and the error callback.
            mView.showLoadingDialog();
            UserService.getInstance().verifyCode(map)
                    .compose(bindToLifecycle())
                    .map(new HttpSuccessFunc<ResultData>() {
                        @Override
                        public void call(ResultData data) {
                            mView.dismissLoadingDialog();
                            if (data.getCode() == 200) {
                                // This uses the same extras as the recovery flow, plus "jumpType"
                                // set to true, which the recovery flow does not send.
                                mView.startActivity(new Intent(mView, PasswordSetActivity.class)
                                        .putExtra("phone", verifyCodeModel.phoneNumText.get())
                                        .putExtra("jumpType", true)
                                        .putExtra("verifyCode", verifyCodeModel.verifyCodeText.get()));
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(data.getMsg());
                            }
                        }
                    })
                    .onErrorResumeNext(new HttpFailFunc<ResultData>() {
                        @Override
                        public void call(Throwable errorMsg) {
                            mView.dismissLoadingDialog();
                            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg.toString());
                        }
                    }).subscribe(this);
        }
    }

    private void onAgreeClick(View view) {
        // Setting null to false first keeps the negation below from unboxing a null. Across taps
        // the value goes null → true → false → true.
        if (mModel.protocolAgree.get() == null) {
            mModel.protocolAgree.set(false);
        }
        mModel.protocolAgree.set(!mModel.protocolAgree.get());
    }

    private void onUserProtocol(View view) {
        ToastUtils.show("用户协议");
    }

    private void onPrivacyProtocol(View view) {
        ToastUtils.show("隐私协议");
    }

    public VerifyCodeModel getVerifyCodeModel() {
        return verifyCodeModel;
    }
}
