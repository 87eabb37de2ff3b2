/*
 * Declares the typed binding for the cartoon intro layout. It carries five bindable models: title,
 * intro, comment, bottom menu and HTTP. Static factories either inflate
 * R.layout.activity_book_cartoon_intro or bind an existing view tree. Each setter is abstract, and
 * the subclass that implements it stores the value in the field read back by the matching getter.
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
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel;
import com.normerex.demo.ui.book.model.BookIntroBottomMenuModel;
import com.normerex.demo.ui.book.model.BookIntroCommentModel;

public abstract class ActivityBookCartoonIntroBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected CartoonIntroModel mIntroModel;

  @Bindable
  protected BookIntroCommentModel mCommentModel;

  @Bindable
  protected BookIntroBottomMenuModel mMenuModel;

  @Bindable
  protected HttpModel mHttpModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
   */
  protected ActivityBookCartoonIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  /**
   * The intro model is a CartoonIntroModel, while the comment and menu models below use the shared
   * book-intro model types.
   */
  public abstract void setIntroModel(@Nullable CartoonIntroModel introModel);

  @Nullable
  public CartoonIntroModel getIntroModel() {
    return mIntroModel;
  }

  /**
   * getCommentModel returns the last value the subclass stored, which may be null.
   */
  public abstract void setCommentModel(@Nullable BookIntroCommentModel commentModel);

  @Nullable
  public BookIntroCommentModel getCommentModel() {
    return mCommentModel;
  }

  /**
   * getMenuModel is null until a menu model has been set.
   */
  public abstract void setMenuModel(@Nullable BookIntroBottomMenuModel menuModel);

  @Nullable
  public BookIntroBottomMenuModel getMenuModel() {
    return mMenuModel;
  }

  public abstract void setHttpModel(@Nullable HttpModel httpModel);

  @Nullable
  public HttpModel getHttpModel() {
    return mHttpModel;
  }

  @NonNull
  public static ActivityBookCartoonIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookCartoonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookCartoonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which fixes the layout id. root and attachToRoot
    // keep LayoutInflater's usual meaning.
    return ViewDataBinding.<ActivityBookCartoonIntroBinding>inflateInternal(inflater, R.layout.activity_book_cartoon_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookCartoonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityBookCartoonIntroBinding>inflateInternal(inflater, R.layout.activity_book_cartoon_intro, null, false, component);
  }

  public static ActivityBookCartoonIntroBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookCartoonIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_book_cartoon_intro, the layout id passed in the
    // same call.
    return (ActivityBookCartoonIntroBinding)bind(component, view, R.layout.activity_book_cartoon_intro);
  }
}
