/*
 * RxJava error-resume function that replaces any upstream Throwable with an error stream carrying
 * the ResponseThrowable built by HttpExceptionHandle, so subscribers see one error type.
 */
package com.normerex.demo.framework.http;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpExceptionFunc<T> implements Function<Throwable, Observable<T>> {


    @Override
    public Observable<T> apply(Throwable throwable){
        //在这里拦截 http异常到  自定义的ResponseThrowable 类型异常
        return Observable.error(HttpExceptionHandle.handle(throwable));
    }

}
