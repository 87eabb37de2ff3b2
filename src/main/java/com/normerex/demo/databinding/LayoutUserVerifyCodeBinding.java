/*
 * Declares the typed binding for the verify-code layout. It exposes the phone and code EditTexts
 * and a bindable VerifyCodeModel field that the concrete subclass reads on rebind. Static inflate
 * and bind methods resolve layout_user_verify_code through ViewDataBinding and cast the result to
 * this type. Callers then set the model, and the implementation schedules the view updates.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.ui.user.VerifyCodeModel;

public abstract class LayoutUserVerifyCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText verifycodeEt;

  @Bindable
  protected VerifyCodeModel mVerifyCodeModel;

  /**
   * The local field count sizes the observed-field table in ViewDataBinding; both EditTexts come
   * from the subclass's bindings array.
   */
  protected LayoutUserVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText phoneEt, EditText verifycodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEt = phoneEt;
    this.verifycodeEt = verifycodeEt;
  }

  /**
   * Implementations must store the model in mVerifyCodeModel and request a rebind, since the
   * getter only returns that field.
   */
  public abstract void setVerifyCodeModel(@Nullable VerifyCodeModel verifyCodeModel);

  @Nullable
  public VerifyCodeModel getVerifyCodeModel() {
    return mVerifyCodeModel;
  }

  @NonNull
  public static LayoutUserVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil so that adapters needing one
    // receive it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the verify-code layout and returns the binding object that the
    // library creates for it.
    return (LayoutUserVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, without parent layout params.
    return (LayoutUserVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_verify_code, null, false, component);
  }

  @NonNull
  public static LayoutUserVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree that is already inflated from this layout; the layout id selects the
    // binding class.
    return (LayoutUserVerifyCodeBinding)bind(component, view, R.layout.layout_user_verify_code);
  }
}
