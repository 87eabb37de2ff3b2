package com.normerex.demo.library.bean;

/**
 * Result of signing in or registering: the token of the session.
 */
public class EnterSuccessInfo {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
