/*
 * An exception that wraps a cause along with an int code, and whose getMessage returns only the
 * text passed to setMessage, so it is null until that is called.
 */
package com.normerex.demo.framework.http;

/**
 * 自定义网络异常，code 取自 HttpError
 */
public class ResponseThrowable extends Exception {

    public int code;
    private String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
