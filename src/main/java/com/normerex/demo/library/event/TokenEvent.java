package com.normerex.demo.library.event;

/**
 * 描述 token 失效
 */
public class TokenEvent {
}
