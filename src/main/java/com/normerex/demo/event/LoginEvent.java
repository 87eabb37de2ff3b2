/*
 * Holds one login-state flag set only by the constructor; there is no setter.
 */
package com.normerex.demo.event;

/**
 * 描述 登录状态改变 true登录  false退出
 */
public class LoginEvent {

    private boolean loginState;

    public LoginEvent(boolean loginState) {
        this.loginState = loginState;
    }

    public boolean isLoginState() {
        return loginState;
    }
}
