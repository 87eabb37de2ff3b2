package com.normerex.demo.event;

/**
 * 描述 注册完成, 关闭登录注册页面
 */
public class RegisterEvent {
}
