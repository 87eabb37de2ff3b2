/*
 * Base view model that receives its model by injection and its page through setupView, and
 * subscribes observables through the load overloads. Each overload without a lifecycle argument
 * takes the page's bindToLifecycle transformer and passes the call on to the matching full form,
 * which returns silently if any argument is null. A ResponseThrowable is either dropped or handed
 * to the listener, and any other error is thrown again from the error callback.
 */
package com.normerex.demo.library.base.mvm2;

import androidx.core.content.ContextCompat;

import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.framework.http.HttpErrorListener;
import com.normerex.demo.framework.http.ResponseThrowable;
import com.normerex.demo.library.R;
import com.normerex.demo.library.base.SimpleSubscribe;
import com.normerex.demo.library.model.TitleModel;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Mvm框架中的ViewModel层
 *
 * @param <V> Mvm框架模式的View层
 * @param <M> Mvm框架模式的Model层
 */
public abstract class MvmViewModel<V extends MvmView, M extends MvmModel> implements SimpleSubscribe {

    protected V mView;

    @Inject
    protected M mModel;

    protected TitleModel mTitleModel;

    /**
     * Must run before getTitleModel or any load overload without a lifecycle argument, since both
     * dereference mView.
     */
    public void setupView(V view) {
        this.mView = view;
    }

    public M getModel() {
        return mModel;
    }

    public TitleModel getTitleModel() {
        if (mTitleModel == null) initTitleModel();
        return mTitleModel;
    }

    /**
     * 初始化默认头部模型
     */
    private void initTitleModel() {
        mTitleModel = new TitleModel.Builder(mView.activity())
                .setTopBgColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.page_bg_color))
                .setLeftBtnResId(R.drawable.ic_back)
                .build();
    }

    @Override
    public <T> void load(Observable<T> observable, Consumer<? super T> consumer) {
        // Uses the page's transformer, so the subscription ends with the page's lifecycle.
        load(observable, consumer, mView.bindToLifecycle());
    }

    @Override
    public <T> void load(Observable<T> observable, Consumer<? super T> consumer, LifecycleTransformer lifecycle) {
        // Any null argument means no subscription is made and no error is raised.
        if (observable == null || consumer == null || lifecycle == null) return;
        observable.compose(lifecycle).subscribe(consumer, t -> {
            // With no listener here, a ResponseThrowable is swallowed, and any other Throwable is
            // cast to Exception and thrown from the error consumer.
            if (!(t instanceof ResponseThrowable)) throw (Exception) t;
        });
    }

    @Override
    public <T> void load(Observable<T> observable, Consumer<? super T> consumer, HttpErrorListener listener) {
        load(observable, consumer, listener, mView.bindToLifecycle());
    }

    @Override
    public <T> void load(Observable<T> observable, Consumer<? super T> consumer, HttpErrorListener listener, LifecycleTransformer lifecycle) {
        if (observable == null || consumer == null || listener == null || lifecycle == null) return;
        observable.compose(lifecycle).subscribe(consumer, t -> {
            if (t instanceof ResponseThrowable) listener.onError((ResponseThrowable) t);
            else throw (Exception) t;
        });
    }

    @Override
    public <T> void load(Observable<T> observable, Consumer<? super T> consumer, HttpErrorListener listener, Action action) {
        load(observable, consumer, listener, action, mView.bindToLifecycle());
    }

    @Override
    public <T> void load(Observable<T> observable, Consumer<? super T> consumer, HttpErrorListener listener, Action action, LifecycleTransformer lifecycle) {
        if (observable == null || consumer == null || listener == null || action == null || lifecycle == null) return;
        // action runs only on normal completion, not after an error.
        observable.compose(lifecycle).subscribe(consumer, t -> {
            if (t instanceof ResponseThrowable) listener.onError((ResponseThrowable) t);
            else throw (Exception) t;
        }, action);
    }
}
