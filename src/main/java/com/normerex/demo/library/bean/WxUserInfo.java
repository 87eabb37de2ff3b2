/*
 * Gson-mapped user info read by field name alone, without SerializedName, so renaming nickname or
 * headimgurl would break the mapping.
 */
package com.normerex.demo.library.bean;

/**
 * WeChat's user info response.
 */
public class WxUserInfo {

    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
