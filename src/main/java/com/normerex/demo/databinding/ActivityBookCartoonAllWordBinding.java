/*
 * Declares the typed binding for the cartoon all-word layout. It holds bindable title, word and
 * HTTP models and provides factories that inflate R.layout.activity_book_cartoon_all_word or
 * attach to an existing view tree. The setters are left abstract for the subclass, which stores
 * each model in the matching field that the getters here return.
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
import com.normerex.demo.ui.book.cartoon.word.CartoonAllWordModel;

public abstract class ActivityBookCartoonAllWordBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected CartoonAllWordModel mWordModel;

  @Bindable
  protected HttpModel mHttpModel;

  /**
   * _localFieldCount gives the number of observable slots the subclass uses; ViewDataBinding
   * receives it as is.
   */
  protected ActivityBookCartoonAllWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  /**
   * getWordModel returns whatever this setter last stored, null included.
   */
  public abstract void setWordModel(@Nullable CartoonAllWordModel wordModel);

  @Nullable
  public CartoonAllWordModel getWordModel() {
    return mWordModel;
  }

  public abstract void setHttpModel(@Nullable HttpModel httpModel);

  @Nullable
  public HttpModel getHttpModel() {
    return mHttpModel;
  }

  @NonNull
  public static ActivityBookCartoonAllWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component are used, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookCartoonAllWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookCartoonAllWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout id. root and attachToRoot follow
    // LayoutInflater's usual rules for a parent view.
    return ViewDataBinding.<ActivityBookCartoonAllWordBinding>inflateInternal(inflater, R.layout.activity_book_cartoon_all_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookCartoonAllWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookCartoonAllWordBinding>inflateInternal(inflater, R.layout.activity_book_cartoon_all_word, null, false, component);
  }

  public static ActivityBookCartoonAllWordBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookCartoonAllWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_book_cartoon_all_word, the
    // layout id passed alongside it.
    return (ActivityBookCartoonAllWordBinding)bind(component, view, R.layout.activity_book_cartoon_all_word);
  }
}
