/*
 * Holds the login screen's bindable state: observable account, password and password-visibility
 * fields, plus the click listeners and pager adapter that LoginViewModel.initialize fills in. The
 * listener and adapter fields are plain fields, not observables, and stay null until initialize
 * has run. Listener wiring is shared between the account page and the screen itself, since
 * getLoginTypeViews binds the same instance to the account layout.
 */
package com.normerex.demo.ui.user.login;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;

import com.normerex.demo.library.base.mvm.MvmModel;

/**
 * @描述: 登录
 */
public class LoginModel extends MvmModel {
    //是否显示密码
    public final ObservableField<Boolean> passwordVisible = new ObservableField<>();
    /**
     * Account page input; onLoginClick validates it as a mobile number before use.
     */
    public final ObservableField<String> accountText = new ObservableField<>();
    /**
     * Sent as the "pass" field of the password login request.
     */
    public final ObservableField<String> passwordText = new ObservableField<>();
    /* 显示隐藏密码监听 */
    private View.OnClickListener passwordListener;
    /**
     * A single login listener serves both tabs; LoginViewModel chooses the branch from the
     * selected tab.
     */
    private View.OnClickListener loginListener;
    private View.OnClickListener registerListener;
    private View.OnClickListener forgetListener;
    /**
     * The QQ and Weibo listeners only show a toast; the WeChat one sends an authorization request.
     */
    private View.OnClickListener loginQQListener;
    private View.OnClickListener loginWechatListener;
    private View.OnClickListener loginWeboListener;
    private View.OnClickListener userProtocolListener;
    private View.OnClickListener privacyProtocolListener;

    /**
     * Supplies the two login pages; LoginViewModel.initialize creates it from the views returned
     * by LoginActivity.getLoginTypeViews.
     */
    private PagerAdapter loginTypeAdapter;

    public View.OnClickListener getPasswordListener() {
        return passwordListener;
    }

    public void setPasswordListener(View.OnClickListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public View.OnClickListener getLoginListener() {
        return loginListener;
    }

    public void setLoginListener(View.OnClickListener loginListener) {
        this.loginListener = loginListener;
    }

    public View.OnClickListener getRegisterListener() {
        return registerListener;
    }

    public void setRegisterListener(View.OnClickListener registerListener) {
        this.registerListener = registerListener;
    }

    public View.OnClickListener getForgetListener() {
        return forgetListener;
    }

    public void setForgetListener(View.OnClickListener forgetListener) {
        this.forgetListener = forgetListener;
    }

    public View.OnClickListener getLoginQQListener() {
        return loginQQListener;
    }

    public void setLoginQQListener(View.OnClickListener loginQQListener) {
        this.loginQQListener = loginQQListener;
    }

    public View.OnClickListener getLoginWechatListener() {
        return loginWechatListener;
    }

    public void setLoginWechatListener(View.OnClickListener loginWechatListener) {
        this.loginWechatListener = loginWechatListener;
    }

    public View.OnClickListener getLoginWeboListener() {
        return loginWeboListener;
    }

    public void setLoginWeboListener(View.OnClickListener loginWeboListener) {
        this.loginWeboListener = loginWeboListener;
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

    public PagerAdapter getLoginTypeAdapter() {
        return loginTypeAdapter;
    }

    public void setLoginTypeAdapter(PagerAdapter adapter) {
        this.loginTypeAdapter = adapter;
    }
}
