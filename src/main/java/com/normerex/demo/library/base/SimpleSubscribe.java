/*
 * Declares six load overloads, each taking an Observable and a success Consumer typed to its
 * values, plus an optional HttpErrorListener, completion Action and LifecycleTransformer, always
 * in that order. The interface fixes only these argument sets, and implementations decide how
 * omitted arguments are handled.
 */
package com.normerex.demo.library.base;

import com.normerex.demo.framework.http.HttpErrorListener;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public interface SimpleSubscribe {

    <T> void load(Observable<T> observable, Consumer<? super T> success);

    <T> void load(Observable<T> observable, Consumer<? super T> success, HttpErrorListener error);

    <T> void load(Observable<T> observable, Consumer<? super T> success, HttpErrorListener error, Action complete);

    <T> void load(Observable<T> observable, Consumer<? super T> success, HttpErrorListener error, Action complete, LifecycleTransformer transformer);

    <T> void load(Observable<T> observable, Consumer<? super T> success, HttpErrorListener error, LifecycleTransformer transformer);

    <T> void load(Observable<T> observable, Consumer<? super T> success, LifecycleTransformer transformer);
}
