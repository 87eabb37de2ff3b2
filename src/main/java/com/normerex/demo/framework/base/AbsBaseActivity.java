/*
 * Runs four subclass hooks in a fixed order during onCreate and republishes each activity
 * lifecycle callback into a BehaviorSubject, so RxLifecycle can end RxJava streams with the
 * activity. pageLayout runs first, so whatever it sets up exists before initPageView and
 * initPageListener run. process runs last and is the only hook that receives the saved state.
 */
package com.normerex.demo.framework.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.annotation.Nonnull;

/**
 * Activity模板基类：onCreate 中依次调用 pageLayout、initPageView、initPageListener、process
 */
public abstract class AbsBaseActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * Keeps the latest lifecycle event and replays it to each new subscriber, so a stream bound
     * mid-life sees the current state at once.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted before the hooks run, so streams bound inside them see CREATE as the current
        // event.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        pageLayout();
        initPageView();
        initPageListener();
        process(savedInstanceState);
    }

    /**
     * 页面布局 id
     */
    protected abstract int layoutID();

    protected abstract void pageLayout();

    protected abstract void initPageView();

    protected abstract void initPageListener();

    protected abstract void process(Bundle savedInstanceState);

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // PAUSE, STOP and DESTROY are emitted before super, so streams ending at them are disposed
        // while the activity is still in its prior state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Nonnull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Nonnull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Nonnull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Each event maps to its closing one; for example, a stream bound after onStart ends at
        // STOP and one bound after onResume ends at PAUSE. A stream bound after DESTROY fails with
        // an error.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
