/*
 * Maps a raw Throwable from the HTTP stack to a ResponseThrowable that carries an HttpError code,
 * a short user-facing message and the original Throwable. The type checks run in order and the
 * first match wins.
 */
package com.normerex.demo.framework.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class HttpExceptionHandle {

    public static ResponseThrowable handle(Throwable e){
        // Retrofit throws HttpException for a non-2xx response, and this reports it as
        // NETWORK_ERROR rather than as a connection problem.
        if(e instanceof HttpException){
            ResponseThrowable responseThrowable = new ResponseThrowable(e,HttpError.NETWORK_ERROR);
            responseThrowable.setMessage("网络错误");
            return responseThrowable;
        }else if(e instanceof SocketTimeoutException){//超时
            ResponseThrowable responseThrowable = new ResponseThrowable(e,HttpError.TIMEOUT_ERROR);
            responseThrowable.setMessage("连接超时");
            return responseThrowable;
        }else if(e instanceof ConnectException){
            ResponseThrowable responseThrowable = new ResponseThrowable(e,HttpError.CONNECT_ERROR);
            responseThrowable.setMessage("连接失败");
            return responseThrowable;
        } else if(e instanceof JsonParseException || e instanceof  JSONException){
            ResponseThrowable responseThrowable = new ResponseThrowable(e,HttpError.PARSE_ERROR);
            responseThrowable.setMessage("解析错误");
            return responseThrowable;
        }
        else{
            ResponseThrowable responseThrowable = new ResponseThrowable(e,HttpError.UNKNOWN_ERROR);
            responseThrowable.setMessage("未知错误");
            return responseThrowable;
        }
    }

}
