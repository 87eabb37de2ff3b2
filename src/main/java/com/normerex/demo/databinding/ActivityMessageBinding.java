/*
 * Declares the typed binding for activity_message, which exposes no view fields and holds title,
 * message and http models for a subclass to bind. Static factories inflate the layout or wrap an
 * existing root. The abstract setters leave change handling to the concrete class, and the getters
 * return the last model set, which may be null.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.message.MessageModel;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected MessageModel mMessageModel;

  /**
   * Its layoutVisible observable decides whether the message list is shown or hidden.
   */
  @Bindable
  protected HttpModel mHttpModel;

  /**
   * Only the local-field count is passed; the subclass keeps every bound view privately.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setMessageModel(@Nullable MessageModel messageModel);

  @Nullable
  public MessageModel getMessageModel() {
    return mMessageModel;
  }

  public abstract void setHttpModel(@Nullable HttpModel httpModel);

  @Nullable
  public HttpModel getHttpModel() {
    return mHttpModel;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left detached.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build, so the view should be an activity_message root
    // for the cast to hold.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
