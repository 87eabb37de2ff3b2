package com.normerex.demo.event;

/**
 * 描述 微信登录成功
 */
public class WxLoginSuccessEvent {
}
