/*
 * Builds the view through pageLayout in onCreateView, then runs initPageView, initPageListener and
 * process in onViewCreated, so those hooks work on a view that already exists. Every fragment
 * callback from attach to detach is republished into a BehaviorSubject. RxLifecycle turns that
 * stream into transformers that end subscriptions at the matching event.
 */
package com.normerex.demo.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.annotation.Nonnull;

/**
 * Fragment模板基类：onCreateView 调用 pageLayout，onViewCreated 中依次调用 initPageView、initPageListener、process
 */
public abstract class AbsBaseFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * 页面布局 id
     */
    protected abstract int layoutID();

    protected abstract View pageLayout(LayoutInflater inflater, int layoutId, ViewGroup container);

    protected abstract void initPageView();

    protected abstract void initPageListener();

    protected abstract void process(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layoutID() is handed to pageLayout, whose return value becomes the fragment's root view;
        // if it returns null, the framework skips onViewCreated and none of the three hooks runs.
        return pageLayout(inflater, layoutID(), container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emitted before the hooks, so a stream bound inside them with bindToLifecycle ends at
        // DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initPageView();
        initPageListener();
        process(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Closing events are emitted before super, which ends their streams while the fragment is
        // still in its prior state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Nonnull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() lets callers subscribe but not cast back to the subject and emit events.
        return lifecycleSubject.hide();
    }

    @Nonnull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull FragmentEvent event) {
        // Ends the stream when that event arrives; since the subject replays its latest value,
        // naming the current event completes the stream at once.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Nonnull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
