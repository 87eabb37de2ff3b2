package com.normerex.demo.event;

/**
 * 描述 登录后评论框可输入
 */
public class EditTextFocusEvent {
}
