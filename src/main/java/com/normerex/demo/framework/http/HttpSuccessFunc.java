/*
 * Pass-through map step that runs the overridable call on each item and then returns the item
 * unchanged.
 */
package com.normerex.demo.framework.http;

import io.reactivex.functions.Function;

public class HttpSuccessFunc<T> implements Function<T, T> {


    @Override
    public final T apply(T t){
        call(t);
        return t;
    }

    public void call(T t){

    }

}
