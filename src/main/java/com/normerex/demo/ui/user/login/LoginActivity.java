/*
 * Hosts the login screen. process binds the title and login models, links the tab strip to the
 * pager, and then lets LoginViewModel set its listeners and build the pager adapter, which calls
 * back into getLoginTypeViews for the two pages. The selected page index is kept so the view model
 * can tell account-password login from phone-code login. Two main-thread EventBus handlers react
 * to other screens: a registration event closes this page, and a WeChat login success event
 * fetches account info.
 */
package com.normerex.demo.ui.user.login;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.normerex.demo.R;
import com.normerex.demo.databinding.ActivityLoginBinding;
import com.normerex.demo.databinding.LayoutLoginTypeAccountBinding;
import com.normerex.demo.databinding.LayoutUserVerifyCodeBinding;
import com.normerex.demo.event.RegisterEvent;
import com.normerex.demo.event.WxLoginSuccessEvent;
import com.normerex.demo.library.base.mvm.MvmActivity;
import com.normerex.demo.ui.user.login.bean.LoginTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述: 登录页
 */
public class LoginActivity extends MvmActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Index of the selected login tab. It stays 0, the account-password page, until the user
     * switches tabs, because ViewPager does not report the initial page through onPageSelected.
     */
    private int mLoginType;

    @Override
    protected int layoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginViewModel getViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setLoginModel(mViewModel.getModel());
        initialize();
        // mViewModel.initialize calls getLoginTypeViews, which reads mViewModel's models, so it
        // runs last, once the binding and view model both exist.
        mViewModel.initialize();
    }

    private void initialize() {
        mBinding.tlLoginTypeTab.setupWithViewPager(mBinding.vpLoginTypePager);
        mBinding.vpLoginTypePager.addOnPageChangeListener(pageChangeListener);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The only writer of mLoginType, so the login type always follows the page the user
            // last selected.
            mLoginType = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Builds the two login pages in tab order: the account-password layout bound to the shared
     * LoginModel, then the phone-code layout bound to the VerifyCodeModel. Their positions 0 and 1
     * are the values getLoginType reports and LoginViewModel checks. Both are inflated without a
     * parent so the pager adapter can attach them.
     */
    public List<LoginTypeBean> getLoginTypeViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        LayoutLoginTypeAccountBinding accountBinding = DataBindingUtil.inflate(inflater, R.layout.layout_login_type_account, null, false);
        LayoutUserVerifyCodeBinding verifyCodeBinding = DataBindingUtil.inflate(inflater, R.layout.layout_user_verify_code, null, false);
        accountBinding.setLoginModel(mViewModel.getModel());
        verifyCodeBinding.setVerifyCodeModel(mViewModel.getVerifyCodeModel());
        List<LoginTypeBean> loginTypes = new ArrayList<>();
        loginTypes.add(new LoginTypeBean(getString(R.string.login_account_password), accountBinding.getRoot()));
        loginTypes.add(new LoginTypeBean(getString(R.string.login_phone_verify_code), verifyCodeBinding.getRoot()));
        return loginTypes;
    }

    public int getLoginType() {
        return mLoginType;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread because getUserInfo shows a loading dialog and may finish this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginSuccess(WxLoginSuccessEvent event) {//微信登录成功
        mViewModel.getUserInfo();
    }

    /**
     * Any registration event closes the login page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisterEvent event) {
        finish();
    }


}
