/*
 * Base view model that holds its page and model, builds a default title model on demand and acts
 * as an RxLifecycle provider. A BehaviorSubject carries the PAUSE and DESTROY events that the
 * page's onPause and onDestroy push in, and the bind methods end a stream when the chosen event
 * arrives. The Observer callbacks are empty, so a subclass used as an observer ignores every
 * signal unless it overrides them.
 */
package com.normerex.demo.library.base.mvm;

import android.app.Activity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.R;
import com.normerex.demo.library.model.TitleModel;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.annotation.Nonnull;

/**
 * Mvm框架中的ViewModel层，参考Mvp框架中的Presenter
 *
 * @param <V> Mvm框架模式的View层
 * @param <M> Mvm框架模式的Model层
 */
public abstract class MvmViewModel<V extends MvmView, M extends MvmModel>
        implements Observer, LifecycleProvider<ViewModelEvent>, LifecycleViewModel {

    /**
     * Replays the latest event to new subscribers; e.g. after DESTROY has been pushed, a stream
     * bound with bindToLifecycle is cut off at once.
     */
    private final BehaviorSubject<ViewModelEvent> lifecycleSubject = BehaviorSubject.create();

    protected V mView;
    protected M mModel;

    protected TitleModel mTitleModel;

    public MvmViewModel(V view) {
        this.mView = view;
    }

    public TitleModel getTitleModel() {
        // Lazy: the title model is built on first request, and a subclass that assigns mTitleModel
        // before that replaces the default.
        if (mTitleModel == null) initTitleModel();
        return mTitleModel;
    }

    public M getModel() {
        return mModel;
    }

    /**
     * 初始化默认头部模型
     */
    private void initTitleModel() {
        // Stays null when the view is neither an Activity nor a Fragment, or when the fragment is
        // not attached; the builder then receives null.
        Activity activity = null;
        if (mView != null) {
            if (mView instanceof Activity) activity = (Activity) mView;
            else if (mView instanceof Fragment) {
                activity = ((Fragment) mView).getActivity();
            }
        }
        mTitleModel = new TitleModel.Builder(activity)
                .setTopBgColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.page_bg_color))
                .setLeftBtnResId(R.drawable.ic_back)
                .build();
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Nonnull
    @Override
    public Observable<ViewModelEvent> lifecycle() {
        // hide() keeps callers from casting back to the subject and emitting events themselves.
        return lifecycleSubject.hide();
    }

    @Nonnull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Unlike bindUntilEvent, this ignores PAUSE and stops only at DESTROY.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, ViewModelEvent.DESTROY);
    }

    @Nonnull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull ViewModelEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(ViewModelEvent.PAUSE);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ViewModelEvent.DESTROY);
    }
}
