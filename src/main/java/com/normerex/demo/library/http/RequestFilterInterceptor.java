/*
 * Passes each request down the chain unchanged and returns its response as is, so this interceptor
 * alters no traffic.
 */
package com.normerex.demo.library.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络请求拦截器：请求原样发出（公共参数由各接口自行携带，返回体由 CustomGsonConverterFactory 处理）
 */
public class RequestFilterInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
