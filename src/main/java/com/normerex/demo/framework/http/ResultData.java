/*
 * A generic response holder with an int code, a message and a typed payload, which can only be
 * read.
 */
package com.normerex.demo.framework.http;

/**
 * 接口返回数据：{code, msg, data}
 */
public class ResultData<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
