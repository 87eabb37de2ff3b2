/*
 * Creates bindings for the novel download details layout, either by inflating it or by attaching
 * to a view that already holds it, and keeps the title and download model fields its views read.
 * Each overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated twin, so every path reaches ViewDataBinding with the same layout id.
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
import com.normerex.demo.ui.downloadmanager.novel.DownloadManagerNovelDetailsModel;

/**
 * Binding for R.layout.activity_download_novel_manager_details. It holds the title and download
 * models the layout reads. The setters are abstract so the implementation can mark the affected
 * views for rebinding when a model is replaced.
 */
public abstract class ActivityDownloadNovelManagerDetailsBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  /**
   * Written through setDownModel, which notifies property id 30; the getter returns it as last
   * set, or null before any set.
   */
  @Bindable
  protected DownloadManagerNovelDetailsModel mDownModel;

  protected ActivityDownloadNovelManagerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public DownloadManagerNovelDetailsModel getDownModel() {
    return mDownModel;
  }

  public abstract void setTitleModel(TitleModel titleModel);

  public abstract void setDownModel(DownloadManagerNovelDetailsModel downModel);

  @NonNull
  public static ActivityDownloadNovelManagerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadNovelManagerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadNovelManagerDetailsBinding>inflateInternal(inflater, R.layout.activity_download_novel_manager_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadNovelManagerDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadNovelManagerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityDownloadNovelManagerDetailsBinding>inflateInternal(inflater, R.layout.activity_download_novel_manager_details, null, false, component);
  }

  public static ActivityDownloadNovelManagerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadNovelManagerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since ViewDataBinding picks
    // the binding class by the layout id.
    return (ActivityDownloadNovelManagerDetailsBinding)bind(component, view, R.layout.activity_download_novel_manager_details);
  }
}
