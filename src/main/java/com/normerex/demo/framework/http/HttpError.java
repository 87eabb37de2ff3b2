/*
 * Error codes 1000 to 1004 that HttpExceptionHandle attaches to each ResponseThrowable, one per
 * failure kind.
 */
package com.normerex.demo.framework.http;

public class HttpError {
    public static final int UNKNOWN_ERROR = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;
    public static final int CONNECT_ERROR = 1004;
}
