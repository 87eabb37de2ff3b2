package com.torvirel.wrapper.bean;

/**
 * 分享参数（此渠道不支持分享）
 */
public class HJShareParams {
}
