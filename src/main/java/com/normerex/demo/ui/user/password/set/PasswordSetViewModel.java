/*
 * Handles the password-setting screen: submit sends the phone, password and code either to
 * register or to findPassWord, chosen by the activity's register flag. After a successful
 * registration it fetches account info with the returned token, stores it in the local database,
 * saves the token and posts login and register events. After a successful recovery it only closes
 * the screen and posts the register event. Each request shows the loading dialog first and
 * dismisses it in both its success and error handlers.
 */
package com.normerex.demo.ui.user.password.set;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normerex.demo.R;
import com.normerex.demo.event.LoginEvent;
import com.normerex.demo.event.RegisterEvent;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvm.MvmViewModel;
import com.normerex.demo.library.bean.EnterSuccessInfo;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PasswordSetViewModel extends MvmViewModel<PasswordSetActivity, PasswordSetModel> {
    public PasswordSetViewModel(PasswordSetActivity view) {
        super(view);
        // The model is created here, so it exists before initialize installs its listeners.
        mModel = new PasswordSetModel();
    }

    public void initialize() {
        mTitleModel.titleText.set("设置密码");
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView, R.color.white));
        mModel.setPasswordListener(view -> onPasswordClick(view));
        mModel.setSubmitListener(view -> onSubmitClick(view));
    }

    private void onPasswordClick(final View view) {
        // Example: on the first click null becomes false, then the inversion sets true; later
        // clicks flip between true and false.
        if (mModel.passwordVisible.get() == null) {
            mModel.passwordVisible.set(false);
        }
        mModel.passwordVisible.set(!mModel.passwordVisible.get());
    }

    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(mModel.passwordText.get())) {
            ToastUtils.showShort("请设置登录密码");
        } else {
            // The dialog is shown only after the password check passes, so an empty password
            // produces a toast with no dialog.
            mView.showLoadingDialog();
            HashMap<String, String> params = new HashMap<>();
            params.put("phone", mView.getPhone());
            params.put("pass", mModel.passwordText.get());
            // The keys phone, pass and code form the map sent to both register and findPassWord.
            params.put("code", mView.getVerifyCode());
            if (mView.getJumpType()) {
                UserService.getInstance()
                        .register(params)
                        .compose(bindToLifecycle())
                        .map(new HttpSuccessFunc<ResultData<EnterSuccessInfo>>() {
                            @Override
                            public void call(ResultData<EnterSuccessInfo> resultData) {
                                mView.dismissLoadingDialog();
                                // The server message is toasted for every response, success or
                                // not; only code 200 continues.
                                ToastUtils.showShort(resultData.getMsg());
                                if (resultData.getCode() == 200) {
                                    String token = resultData.getData().getToken();
                                    // The register dialog is already dismissed at this point;
                                    // requestUserInfo opens its own.
                                    requestUserInfo(token);
                                }
                            }
                        }).onErrorResumeNext(new HttpFailFunc<ResultData<EnterSuccessInfo>>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        // Dismisses the dialog first, then delegates to HttpFailFunc's own
                        // handling.
                        super.call(throwable);
                    }
                }).subscribe(this);
            } else {
                UserService.getInstance()
                        .findPassWord(params)
                        .compose(bindToLifecycle())
                        .map(new HttpSuccessFunc<ResultData>() {
                            @Override
                            public void call(ResultData resultData) {
                                mView.dismissLoadingDialog();
                                ToastUtils.showShort(resultData.getMsg());
                                if (resultData.getCode() == 200) {
                                    // Recovery ends here: no token is stored and no login event is
                                    // posted.
                                    mView.finish();
                                    EventBus.getDefault().post(new RegisterEvent());
                                }
                            }
                        }).onErrorResumeNext(new HttpFailFunc<ResultData>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        super.call(throwable);
                    }
                }).subscribe(this);
            }
        }
    }

    /**
     * Fetches the account for a freshly issued token. On code 200 it inserts the VipInfoBean,
     * closes the screen, commits the token and posts LoginEvent(true), then RegisterEvent. A
     * non-200 response only dismisses the dialog, with no toast.
     */
    private void requestUserInfo(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        mView.showLoadingDialog();
        UserService.getInstance()
                .getAccountInfo(params)
                .compose(bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<VipInfoBean>>() {
                    @Override
                    public void call(ResultData<VipInfoBean> resultData) {
                        mView.dismissLoadingDialog();
                        if (resultData.getCode() == 200) {
                            VipInfoBean vipInfoBean = resultData.getData();
                            GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().insert(vipInfoBean);
                            mView.finish();
                            // The third argument makes SPUtils commit the write synchronously
                            // instead of applying it in the background.
                            SPUtils.getInstance().put("token", token, true);
                            EventBus.getDefault().post(new LoginEvent(true));
                            EventBus.getDefault().post(new RegisterEvent());
                        }
                    }
                }).onErrorResumeNext(new HttpFailFunc<ResultData<VipInfoBean>>() {
            @Override
            public void call(Throwable throwable) {
                mView.dismissLoadingDialog();
                ToastUtils.showShort("网络异常");
            }
        }).subscribe(this);
    }
}
