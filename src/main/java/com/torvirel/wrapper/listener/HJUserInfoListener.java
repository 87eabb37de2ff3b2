/*
 * Callback that receives a UserInfo once one is available.
 */
package com.torvirel.wrapper.listener;

import com.torvirel.wrapper.bean.UserInfo;

public interface HJUserInfoListener {

    void onGotUserInfo(UserInfo userInfo);
}
