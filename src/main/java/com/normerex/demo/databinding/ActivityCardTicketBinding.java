/*
 * Declares the binding type for the activity_card_ticket layout, holding a TitleModel and a
 * CardTicketModel as bindable variables. The getters return the protected fields, while the
 * abstract setters are left to a subclass such as ActivityCardTicketBindingImpl, which also pushes
 * values to the views. The static inflate and bind methods fall back to the default binding
 * component, then hand the layout id to ViewDataBinding, which builds the concrete binding that is
 * cast to this type.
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
import com.normerex.demo.app.model.CardTicketModel;
import com.normerex.demo.library.model.TitleModel;

public abstract class ActivityCardTicketBinding extends ViewDataBinding {
  /**
   * Set through setTitleModel in the subclass and returned as is by getTitleModel; null until a
   * model is set.
   */
  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected CardTicketModel mCardTicketModel;

  /**
   * The local field count passes straight to ViewDataBinding, which uses it to size the slots for
   * watched observables.
   */
  protected ActivityCardTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setCardTicketModel(@Nullable CardTicketModel cardTicketModel);

  @Nullable
  public CardTicketModel getCardTicketModel() {
    return mCardTicketModel;
  }

  @NonNull
  public static ActivityCardTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityCardTicketBinding>inflateInternal(inflater, R.layout.activity_card_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view is inflated without parent layout parameters
    // and is not attached anywhere.
    return ViewDataBinding.<ActivityCardTicketBinding>inflateInternal(inflater, R.layout.activity_card_ticket, null, false, component);
  }

  @NonNull
  public static ActivityCardTicketBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_card_ticket, since the result is cast to this
    // binding type.
    return (ActivityCardTicketBinding)bind(component, view, R.layout.activity_card_ticket);
  }
}
