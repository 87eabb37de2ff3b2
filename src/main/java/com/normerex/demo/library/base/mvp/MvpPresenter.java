/*
 * A presenter base that holds a single view between attachView and detachView and also serves as a
 * raw RxJava Observer. All four of its callbacks do nothing, so subclasses override the ones they
 * need.
 */
package com.normerex.demo.library.base.mvp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Mvp框架中的Presenter基类；请求以 subscribe(this) 订阅，结果在 map 中处理
 *
 * @param <V> Mvp框架模式的View层
 */
public abstract class MvpPresenter<V extends MvpView> implements BasePresenter, Observer {

    private V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Returns null before attachView and after detachView, so callers must check it.
     */
    public V getView() {
        return mView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
