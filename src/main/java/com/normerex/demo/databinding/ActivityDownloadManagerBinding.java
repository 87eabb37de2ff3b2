/*
 * Declares the typed binding for the activity_download_manager layout, holding three bindable
 * variables: a TitleModel, a DownloadManagerModel and an HttpModel. Static factories inflate the
 * layout or attach to an existing view; overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to the ones that hand the layout id to ViewDataBinding,
 * which builds the concrete binding. Setters are abstract, so each model must be assigned through
 * the subclass for its views to refresh.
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
import com.normerex.demo.ui.downloadmanager.DownloadManagerModel;

public abstract class ActivityDownloadManagerBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected DownloadManagerModel mTaskModel;

  @Bindable
  protected HttpModel mHttpModel;

  protected ActivityDownloadManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public DownloadManagerModel getTaskModel() {
    return mTaskModel;
  }

  public HttpModel getHttpModel() {
    return mHttpModel;
  }

  /**
   * Left abstract so the implementing class can record the change and request a rebind; assigning
   * the protected field directly skips that.
   */
  public abstract void setTitleModel(TitleModel titleModel);

  public abstract void setTaskModel(DownloadManagerModel taskModel);

  public abstract void setHttpModel(HttpModel httpModel);

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is produced, so the cast-free generic call
    // returns this type.
    return ViewDataBinding.<ActivityDownloadManagerBinding>inflateInternal(inflater, R.layout.activity_download_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached for the caller to add.
    return ViewDataBinding.<ActivityDownloadManagerBinding>inflateInternal(inflater, R.layout.activity_download_manager, null, false, component);
  }

  public static ActivityDownloadManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_download_manager, since that layout id decides which
    // binding is created.
    return (ActivityDownloadManagerBinding)bind(component, view, R.layout.activity_download_manager);
  }
}
