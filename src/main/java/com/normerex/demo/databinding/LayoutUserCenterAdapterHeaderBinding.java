/*
 * Declares the typed binding for the user-center header layout. It holds three views that are
 * found by id, and two bindable model fields that the concrete subclass reads when it rebinds.
 * Callers obtain an instance through inflate or bind, which resolve the layout resource through
 * ViewDataBinding. They then hand in the user and title models through the abstract setters, whose
 * implementations record the change and schedule a rebind of the views.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.app.main.usercenter.UserCenterModel;
import com.normerex.demo.library.model.TitleModel;

public abstract class LayoutUserCenterAdapterHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icVipZs;

  @NonNull
  public final ConstraintLayout rlVipBg;

  @NonNull
  public final TextView vipTitle;

  @Bindable
  protected UserCenterModel mUserModel;

  @Bindable
  protected TitleModel mTitleModel;

  /**
   * The local field count is passed up so ViewDataBinding can size its table of observed fields;
   * the three views arrive already resolved from the subclass's bindings array.
   */
  protected LayoutUserCenterAdapterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icVipZs, ConstraintLayout rlVipBg, TextView vipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icVipZs = icVipZs;
    this.rlVipBg = rlVipBg;
    this.vipTitle = vipTitle;
  }

  /**
   * Implementations must store the model in mUserModel and request a rebind; the getter below only
   * returns that stored field.
   */
  public abstract void setUserModel(@Nullable UserCenterModel userModel);

  @Nullable
  public UserCenterModel getUserModel() {
    return mUserModel;
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  @NonNull
  public static LayoutUserCenterAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component, so any binding
    // adapters that need a component get the one set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserCenterAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_user_center_adapter_header and returns the binding object
    // the library creates for it, which is cast to this type.
    return (LayoutUserCenterAdapterHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_center_adapter_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserCenterAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, for callers that have no parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserCenterAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is returned unattached, and no
    // parent layout params are applied to it.
    return (LayoutUserCenterAdapterHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_center_adapter_header, null, false, component);
  }

  @NonNull
  public static LayoutUserCenterAdapterHeaderBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserCenterAdapterHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (LayoutUserCenterAdapterHeaderBinding)bind(component, view, R.layout.layout_user_center_adapter_header);
  }
}
