/*
 * Declares the typed binding for the activity_download_listen_manager_details layout. It holds two
 * bindable variables, a TitleModel and a DownloadManagerListenDetailsModel, and offers static
 * factories that inflate the layout or attach to an existing view. Each overload without a
 * component argument forwards to its component-taking sibling with
 * DataBindingUtil.getDefaultComponent(). Those hand the layout id to ViewDataBinding, which builds
 * the concrete binding. The setters are left to the subclass, so a model must be assigned through
 * them for the views to refresh.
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
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.downloadmanager.listen.DownloadManagerListenDetailsModel;

public abstract class ActivityDownloadListenManagerDetailsBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected DownloadManagerListenDetailsModel mDownModel;

  protected ActivityDownloadListenManagerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public DownloadManagerListenDetailsModel getDownModel() {
    return mDownModel;
  }

  /**
   * Abstract so the implementing class can mark its dirty bit and request a rebind; writing
   * mTitleModel directly would skip both.
   */
  public abstract void setTitleModel(TitleModel titleModel);

  public abstract void setDownModel(DownloadManagerListenDetailsModel downModel);

  @NonNull
  public static ActivityDownloadListenManagerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadListenManagerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which concrete binding is built, so this always yields a binding for
    // this layout.
    return ViewDataBinding.<ActivityDownloadListenManagerDetailsBinding>inflateInternal(inflater, R.layout.activity_download_listen_manager_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadListenManagerDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadListenManagerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view detached; the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityDownloadListenManagerDetailsBinding>inflateInternal(inflater, R.layout.activity_download_listen_manager_details, null, false, component);
  }

  public static ActivityDownloadListenManagerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadListenManagerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, since the layout id passed here decides which
    // binding is created over it.
    return (ActivityDownloadListenManagerDetailsBinding)bind(component, view, R.layout.activity_download_listen_manager_details);
  }
}
