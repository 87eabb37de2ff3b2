/*
 * RxJava onErrorResumeNext hook. apply runs the overridable call side effect and then re-emits the
 * same Throwable unchanged, so the error keeps flowing downstream.
 */
package com.normerex.demo.framework.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class HttpFailFunc<T> implements Function<Throwable, ObservableSource<? extends T>> {


    @Override
    public final ObservableSource<? extends T> apply(Throwable throwable){
        call(throwable);
        return Observable.error(throwable);
    }

    public void call(Throwable throwable){

    }


}
