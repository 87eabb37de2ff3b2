/*
 * Drives the recovery phone check. It validates the entered number, asks UserService to send a
 * code with type "3", and runs a 60-second countdown on VerifyCodeModel that marks the get-code
 * control disabled. On the next click it validates the phone and code, calls verifyCode, and on a
 * 200 reply opens PasswordSetActivity with both values. Replies go through HttpSuccessFunc and
 * HttpFailFunc, which stop the countdown when sending fails.
 */
package com.normerex.demo.ui.user.password.verify;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvm.MvmViewModel;
import com.normerex.demo.library.util.ValidateUtil;
import com.normerex.demo.ui.user.VerifyCodeModel;
import com.normerex.demo.ui.user.password.set.PasswordSetActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class PhoneVerifyViewModel extends MvmViewModel<PhoneVerifyActivity, PhoneVerifyModel> {

    private long time;
    private boolean canClick = true;
    private VerifyCodeModel verifyCodeModel;
    /**
     * Holds the running countdown so that a failed send can stop it early; it is null until the
     * first valid get-code tap.
     */
    private Disposable countdown;

    public PhoneVerifyViewModel(PhoneVerifyActivity view) {
        super(view);
        // Both models exist from construction, so the activity can bind them before initialize()
        // sets their listeners.
        mModel = new PhoneVerifyModel();
        verifyCodeModel = new VerifyCodeModel();
    }

    public void initialize() {
        mTitleModel.titleText.set("手机找回");
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView, com.normerex.demo.R.color.white));
        verifyCodeModel.setVerifyCodeListener(this::onObtainVerifyCodeClick);
        mModel.setNextListener(this::onNextClick);
    }

    private void verifyCodeTime() {
        // interval(0, 1s) emits 0 at once and then one value per second. take(61) ends after the
        // value 60, so the label counts from 60 down to 0 over about 60 seconds before completing.
        countdown = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(60 + 1)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    verifyCodeModel.verifyClickTimeEnable.set(false);
                    // The remaining seconds are 60 minus the tick: tick 0 shows 60, tick 45 shows
                    // 15, and tick 60 shows 0.
                    verifyCodeModel.verifyCodeTimeText.set(String.format("重新获取%s", 60-aLong));
                })
                .doOnComplete(() -> {
                    verifyCodeModel.verifyClickTimeEnable.set(true);
                    verifyCodeModel.verifyCodeTimeText.set("重新获取");
                }).subscribe();
    }

    private void onObtainVerifyCodeClick(View view) {
        if (TextUtils.isEmpty(verifyCodeModel.phoneNumText.get())) {
            ToastUtils.showShort("请输入手机号码");
        } else if (!ValidateUtil.checkMobileNumber(verifyCodeModel.phoneNumText.get())) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else {
            // Starting the countdown before the request marks the control disabled at once, rather
            // than after the server answers.
            verifyCodeTime();
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", verifyCodeModel.phoneNumText.get());
            // This flow sends type "3", while the registration screen sends "0".
            map.put("type", "3");
            UserService.getInstance().setPhoneMessage(map)
                    .compose(bindToLifecycle())
                    .map(new HttpSuccessFunc<ResultData>() {
                        @Override
                        public void call(ResultData data) {
                            ToastUtils.showShort(data.getMsg());
                            // The server message is toasted for every reply. Only code 200 leaves
                            // the countdown running; any other code stops it and restores the
                            // label.
                            if (data.getCode() == 200) {
                                Log.i("vvv", "发送验证码");
                                canClick = false;
                                time = System.currentTimeMillis();
                            } else {
                                // Disposing ends the countdown without reaching doOnComplete, so
                                // the enable flag and the label are reset by hand just below.
                                if (countdown != null) {
                                    countdown.dispose();
                                }
                                verifyCodeModel.verifyClickTimeEnable.set(true);
                                verifyCodeModel.verifyCodeTimeText.set("重新获取");
                            }
                        }
                    })
                    .onErrorResumeNext(new HttpFailFunc<ResultData>() {
                        @Override
                        public void call(Throwable errorMsg) {
                            Log.i("vvv", "errorMsg:" + errorMsg.toString());
                            // A request error gets the same reset as a non-200 reply, plus a toast
                            // of the error text.
                            if (countdown != null) {
                                countdown.dispose();
                            }
                            verifyCodeModel.verifyClickTimeEnable.set(true);
                            verifyCodeModel.verifyCodeTimeText.set("重新获取");
                            ToastUtils.showShort(errorMsg.toString());
                        }
                    })
                    .subscribe(this);
            com.normerex.demo.library.util.ToastUtils.show("获取验证码");
        }
    }

    private void onNextClick(View view) {
        // The checks stop at the first failure, in this order: empty phone, badly formatted phone,
        // then empty code. The server is asked only when all three pass.
        if (TextUtils.isEmpty(verifyCodeModel.phoneNumText.get())) {
            ToastUtils.showShort("请输入手机号");
        } else if (!ValidateUtil.checkMobileNumber(verifyCodeModel.phoneNumText.get())) {
            ToastUtils.showShort("请输入正确的手机号码");
        }  else if (TextUtils.isEmpty(verifyCodeModel.verifyCodeText.get())) {
            ToastUtils.showShort("请输入验证码");
        } else {

            HashMap<String, String> map = new HashMap<>();
            map.put("phone", verifyCodeModel.phoneNumText.get());
            map.put("code", verifyCodeModel.verifyCodeText.get());
            // The loading dialog opened here is closed in both the reply callback and the error
            // callback.
            mView.showLoadingDialog();
            UserService.getInstance().verifyCode(map)
                    .compose(bindToLifecycle())
                    .map(new HttpSuccessFunc<ResultData>() {
                        @Override
                        public void call(ResultData data) {
                            mView.dismissLoadingDialog();
                            // Only a 200 reply moves on. PasswordSetActivity receives "phone" and
                            // "verifyCode" extras, and this screen is not finished here.
                            if (data.getCode() == 200) {
                                mView.startActivity(new Intent(mView, PasswordSetActivity.class)
                                        .putExtra("phone", verifyCodeModel.phoneNumText.get())
                                        .putExtra("verifyCode", verifyCodeModel.verifyCodeText.get()));
                            } else {
                                ToastUtils.showShort(data.getMsg());
                            }
                        }
                    })
                    .onErrorResumeNext(new HttpFailFunc<ResultData>() {
                        @Override
                        public void call(Throwable errorMsg) {
                            mView.dismissLoadingDialog();
                            ToastUtils.showShort(errorMsg.toString());
                        }
                    }).subscribe(this);
        }
    }

    public VerifyCodeModel getVerifyCodeModel() {
        return verifyCodeModel;
    }
}
