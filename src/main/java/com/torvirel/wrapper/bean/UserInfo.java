/*
 * Holds the current channel user as one lazily created singleton with plain fields, and values
 * stay on that instance until overwritten. ext has a getter but is never assigned in this class,
 * so it reads null.
 */
package com.torvirel.wrapper.bean;

/**
 * 渠道登录后的当前用户
 */
public class UserInfo {
    private static UserInfo userInfo;

    private String userId;
    private String token;
    private String ext;
    private String channel;
    private String appId;

    /**
     * The inner null check under the class lock makes concurrent first calls end up with the same
     * instance.
     */
    public static UserInfo getInstance() {
        if (userInfo == null) {
            synchronized (UserInfo.class) {
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
            }
        }
        return userInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExt() {
        return ext;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
