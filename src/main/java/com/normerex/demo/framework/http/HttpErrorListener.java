/*
 * Callback that receives a ResponseThrowable when an HTTP request fails.
 */
package com.normerex.demo.framework.http;

public interface HttpErrorListener {

    void onError(ResponseThrowable e);


}
