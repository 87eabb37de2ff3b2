/*
 * Drives the login screen. initialize points every listener of LoginModel and VerifyCodeModel at a
 * handler here and builds the pager adapter. A login click validates the fields of the selected
 * tab and calls either the password or the code login service; on a 200 reply it saves the token,
 * posts a LoginEvent and requests account info with the new token, and that reply is stored in the
 * local database before the page closes. The get-code button starts a 60-second countdown
 * alongside the SMS request. Every request is bound to the lifecycle and subscribed with this view
 * model.
 */
package com.normerex.demo.ui.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.MyApplication;
import com.normerex.demo.R;
import com.normerex.demo.event.EditTextFocusEvent;
import com.normerex.demo.event.LoginEvent;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvm.MvmViewModel;
import com.normerex.demo.library.bean.EnterSuccessInfo;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.library.util.ValidateUtil;
import com.normerex.demo.ui.user.VerifyCodeModel;
import com.normerex.demo.ui.user.login.adapter.LoginTypeAdapter;
import com.normerex.demo.ui.user.password.verify.PhoneVerifyActivity;
import com.normerex.demo.ui.user.register.PhoneRegisterActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 登录
 */

public class LoginViewModel extends MvmViewModel<LoginActivity, LoginModel> {

  /**
   * Created in the constructor, not in initialize, because getLoginTypeViews binds it while
   * initialize is still running.
   */
  private VerifyCodeModel verifyCodeModel;
  private LoginTypeAdapter loginAdapter;
  /**
   * Handle of the latest countdown, kept so that a failed SMS request can stop it.
   */
  private Disposable countdown;

  public LoginViewModel(LoginActivity view) {
    super(view);
    mModel = new LoginModel();
    verifyCodeModel = new VerifyCodeModel();
  }

  public void initialize() {
    mTitleModel.titleText.set("登录");
    mTitleModel.topBgColor.set(ContextCompat.getColor(mView, R.color.white));
    verifyCodeModel.setVerifyCodeListener(this::onObtainVerifyCodeClick);
    mModel.setPasswordListener(this::onPasswordClick);
    mModel.setLoginListener(this::onLoginClick);
    mModel.setRegisterListener(this::onRegisterClick);
    mModel.setForgetListener(this::onForgetClick);
    mModel.setLoginQQListener(this::onLoginQQClick);
    mModel.setLoginWechatListener(this::onLoginWechatClick);
    mModel.setLoginWeboListener(this::onLoginWeboClick);
    mModel.setUserProtocolListener(this::onUserProtocol);
    mModel.setPrivacyProtocolListener(this::onPrivacyProtocol);

    // Calls back into the activity, which binds the freshly inflated pages to mModel and
    // verifyCodeModel.
    loginAdapter = new LoginTypeAdapter(mView.getLoginTypeViews());
    mModel.setLoginTypeAdapter(loginAdapter);
  }

  //隐藏/显示密码
  private void onPasswordClick(View view) {
    if (mModel.passwordVisible.get() == null) {
      mModel.passwordVisible.set(false);
    }
    // Example: null becomes false, then is flipped to true, so the first click shows the password
    // and the second hides it.
    mModel.passwordVisible.set(!mModel.passwordVisible.get());
  }

  //登录
  private void onLoginClick(View view) {
    HashMap<String, String> map = new HashMap<>();
    // Index 1 is the phone-code page in getLoginTypeViews order, and any other index, including
    // the default 0, takes the account-password path.
    if (mView.getLoginType() == 1) {
      // Checks run in order (empty phone, bad format, empty code), and each failure shows a toast
      // and returns before the dialog opens, so no request is sent.
      if (TextUtils.isEmpty(verifyCodeModel.phoneNumText.get())) {
        ToastUtils.show("请输入手机号码");
        return;
      }
      if (!ValidateUtil.checkMobileNumber(verifyCodeModel.phoneNumText.get())) {
        com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号码");
        return;
      }
      if (TextUtils.isEmpty(verifyCodeModel.verifyCodeText.get())) {
        com.blankj.utilcode.util.ToastUtils.showShort("请输入验证码");
        return;
      }
      mView.showLoadingDialog();
      map.put("phone", verifyCodeModel.phoneNumText.get());
      map.put("code", verifyCodeModel.verifyCodeText.get());
      UserService.getInstance().loginForIdentifyingCode(map)
          .compose(bindToLifecycle())
          .map(new HttpSuccessFunc<ResultData<EnterSuccessInfo>>() {
            @Override
            public void call(ResultData<EnterSuccessInfo> data) {
              mView.dismissLoadingDialog();
              // The server message is shown whatever the reply code, and a code other than 200
              // leaves the page open.
              com.blankj.utilcode.util.ToastUtils.showShort(data.getMsg());
              if (data.getCode() == 200) {
                EnterSuccessInfo enterSuccessInfo = data.getData();
                HashMap<String, String> map = new HashMap<>();
                map.put("token", enterSuccessInfo.getToken());
                // The page is closed by this nested account-info request, not by the login reply.
                // The token save and LoginEvent below run as soon as it is subscribed, before its
                // reply arrives.
                UserService.getInstance().getAccountInfo(map)
                    .compose(bindToLifecycle())
                    .map(new HttpSuccessFunc<ResultData<VipInfoBean>>() {
                      @Override
                      public void call(ResultData<VipInfoBean> data) {
                        mView.dismissLoadingDialog();
                        // Only a 200 reply is inserted into the database, but the page closes for
                        // any reply code.
                        if (data.getCode() == 200) {
                          VipInfoBean vipInfoBean = data.getData();
                          GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().insert(vipInfoBean);
                        }
                        EventBus.getDefault().post(new EditTextFocusEvent());
                          mView.finish();
                      }

                    })
                    .onErrorResumeNext(new HttpFailFunc<ResultData<VipInfoBean>>() {
                      // If the account-info request fails, the dialog is dismissed, a message is
                      // shown and the page stays open.
                      @Override
                      public void call(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        ToastUtils.show("网络异常");
                      }
                    })
                    .subscribe(LoginViewModel.this);
                // Passing true makes SPUtils commit the token synchronously instead of applying it
                // in the background.
                SPUtils.getInstance().put("token", enterSuccessInfo.getToken(), true);
                EventBus.getDefault().post(new LoginEvent(true));
              }
            }
          })
          .onErrorResumeNext(new HttpFailFunc<ResultData<EnterSuccessInfo>>() {
            @Override
            public void call(Throwable throwable) {
              mView.dismissLoadingDialog();
              // After dismissing the dialog, it falls back to HttpFailFunc's own error handling.
              super.call(throwable);
            }
          })
          .subscribe(this);

    } else {
      // Mirrors the code branch, but reads accountText and passwordText from LoginModel and calls
      // the password login service.
      if (TextUtils.isEmpty(mModel.accountText.get())) {
        com.blankj.utilcode.util.ToastUtils.showShort("请输入手机号码");
        return;
      }

      if (!ValidateUtil.checkMobileNumber(mModel.accountText.get())) {
        com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号码");
        return;
      }

      if (TextUtils.isEmpty(mModel.passwordText.get())) {
        com.blankj.utilcode.util.ToastUtils.showShort("请输入密码");
        return;
      }
      mView.showLoadingDialog();
      map.put("phone", mModel.accountText.get());
      map.put("pass", mModel.passwordText.get());
      // Success and error handling match the code branch: the server message is shown, and on 200
      // the account info is fetched, the token saved and the page closed by the nested reply.
      UserService.getInstance().login(map)
          .compose(bindToLifecycle())
          .map(new HttpSuccessFunc<ResultData<EnterSuccessInfo>>() {
            @Override
            public void call(ResultData<EnterSuccessInfo> data) {
              mView.dismissLoadingDialog();
              com.blankj.utilcode.util.ToastUtils.showShort(data.getMsg());
              if (data.getCode() == 200) {
                EnterSuccessInfo userInfo = data.getData();
                HashMap<String, String> map = new HashMap<>();
                map.put("token", userInfo.getToken());
                UserService.getInstance().getAccountInfo(map)
                    .compose(bindToLifecycle())
                    .map(new HttpSuccessFunc<ResultData<VipInfoBean>>() {
                      @Override
                      public void call(ResultData<VipInfoBean> data) {
                        mView.dismissLoadingDialog();
                        if (data.getCode() == 200) {
                          VipInfoBean vipInfoBean = data.getData();
                          GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().insert(vipInfoBean);
                        }
                        EventBus.getDefault().post(new EditTextFocusEvent());
                          mView.finish();
                      }

                    })
                    .onErrorResumeNext(new HttpFailFunc<ResultData<VipInfoBean>>() {
                      @Override
                      public void call(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        ToastUtils.show("网络异常");
                      }
                    })
                    .subscribe(LoginViewModel.this);

                if (null != userInfo) {
                  SPUtils.getInstance().put("token", userInfo.getToken(), true);
                  EventBus.getDefault().post(new LoginEvent(true));
                }
              }
            }
          })
          .onErrorResumeNext(new HttpFailFunc<ResultData<EnterSuccessInfo>>() {
            @Override
            public void call(Throwable throwable) {
              mView.dismissLoadingDialog();
              super.call(throwable);
            }
          })
          .subscribe(this);
    }

  }

  /**
   * 验证码60秒
   */
  private void verifyCodeTime() {
    // interval emits 0, 1, 2 and so on, starting at once and then every second; take(61) keeps 0
    // through 60. Example: tick 0 shows "重新获取60", tick 60 shows "重新获取0", and completion then
    // re-enables the button. observeOn moves the observable-field updates onto the main thread.
    countdown = Flowable.interval(0, 1, TimeUnit.SECONDS)
        .take(61)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aLong -> {
          // Set on every tick, so the button stays disabled for the whole 60 seconds.
          verifyCodeModel.verifyClickTimeEnable.set(false);
          verifyCodeModel.verifyCodeTimeText.set(String.format("重新获取%s",
              60 - aLong));
        }).doOnComplete(() -> {
      verifyCodeModel.verifyClickTimeEnable.set(true);
      verifyCodeModel.verifyCodeTimeText.set("重新获取");
    }).subscribe();
  }

  /**
   * 获取验证码
   */
  private void onObtainVerifyCodeClick(View view) {
    if (TextUtils.isEmpty(verifyCodeModel.phoneNumText.get())) {
      com.blankj.utilcode.util.ToastUtils.showShort("请输入手机号");
      return;
    }
    if (!ValidateUtil.checkMobileNumber(verifyCodeModel.phoneNumText.get())) {
      ToastUtils.show("请输入正确的手机号");
      return;
    }
    // The countdown starts before the SMS request is sent; a request that fails stops it.
    verifyCodeTime();
    HashMap<String, String> map = new HashMap<>();
    map.put("phone", verifyCodeModel.phoneNumText.get());
    map.put("type", "1");
    UserService.getInstance().setPhoneMessage(map)
        .compose(bindToLifecycle())
        .map(new HttpSuccessFunc<ResultData>() {
          @Override
          public void call(ResultData resultData) {
            // Shows the server message on any reply, and the countdown keeps running.
            ToastUtils.show(resultData.getMsg());
          }
        })
        .onErrorResumeNext(new HttpFailFunc<ResultData>() {
          @Override
          public void call(Throwable throwable) {
            // Disposing stops the ticks without triggering doOnComplete, so the button's enabled
            // state and label are reset by hand just below.
            if (countdown != null) {
              countdown.dispose();
            }
            verifyCodeModel.verifyClickTimeEnable.set(true);
            verifyCodeModel.verifyCodeTimeText.set("重新获取");
            ToastUtils.show(throwable.toString());
          }
        })
        .subscribe(LoginViewModel.this);
  }

  //手机注册
  private void onRegisterClick(View view) {
    mView.startActivity(new Intent(mView, PhoneRegisterActivity.class));
  }

  //手机验证找回密码
  private void onForgetClick(View view) {
    mView.startActivity(new Intent(mView, PhoneVerifyActivity.class));
  }

  private void onLoginQQClick(View view) {
    ToastUtils.show("QQ登录");
  }

  private void onLoginWechatClick(View view) {
    // The WeChat authorization request asks for the snsapi_userinfo scope, and the response is not
    // handled here. LoginActivity reacts to a WxLoginSuccessEvent by calling getUserInfo.
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = "lt";
    MyApplication.api.sendReq(req);
  }

  private void onLoginWeboClick(View view) {
    ToastUtils.show("微博登录");
  }

  //用户协议
  private void onUserProtocol(View view) {
    // The page URL is the server base URL plus a fixed path, and it is opened through the ARouter
    // web route with the URL under "web_url" inside the "key_bundle" bundle.
    String url = Config.Instance.getServerUrl() + "/user_yonghuxieyi.html";
    Bundle bundle = new Bundle();
    bundle.putString("web_url", url);
    ARouter.getInstance().build("/app/common_web_activity").withBundle("key_bundle", bundle).navigation();
  }

  //隐私协议
  private void onPrivacyProtocol(View view) {
    // Built the same way as the user agreement, with only the page path changed.
    String url = Config.Instance.getServerUrl() + "/user_yinsiquanzhengce.html";
    Bundle bundle = new Bundle();
    bundle.putString("web_url", url);
    ARouter.getInstance().build("/app/common_web_activity").withBundle("key_bundle", bundle).navigation();
  }

  /**
   * 获取个人中心信息
   */
  public void getUserInfo() {
    // The token must already be in preferences under "token". If it is missing or empty, only a
    // failure toast is shown and the page stays open.
    String token = SPUtils.getInstance().getString("token");
    if (!TextUtils.isEmpty(token)) {
      HashMap<String, String> map = new HashMap<>();
      map.put("token", token);
      mView.showLoadingDialog();
      UserService.getInstance().getAccountInfo(map)
          .compose(bindToLifecycle())
          .map(new HttpSuccessFunc<ResultData<VipInfoBean>>() {
            @Override
            public void call(ResultData<VipInfoBean> data) {
              mView.dismissLoadingDialog();
              // As in the login flow, only a 200 reply is stored, but the page closes on any
              // reply.
              if (data.getCode() == 200) {
                VipInfoBean vipInfoBean = data.getData();
                GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().insert(vipInfoBean);
              }
                mView.finish();
            }

          })
          .onErrorResumeNext(new HttpFailFunc<ResultData<VipInfoBean>>() {
            @Override
            public void call(Throwable throwable) {
              mView.dismissLoadingDialog();
                // Unlike the login flow, a failed account-info request also closes the page.
                mView.finish();
            }
          })
          .subscribe(this);

    } else {
      ToastUtils.show("登录未成功.");
    }
  }

  /**
   * Read by LoginActivity.getLoginTypeViews to bind the phone-code page.
   */
  public VerifyCodeModel getVerifyCodeModel() {
    return verifyCodeModel;
  }

  /**
   * A callback that receives a flag for the login outcome.
   */
  public interface LoginSuccessListener {
    void login(boolean islogin);
  }
}
