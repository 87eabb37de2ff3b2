/*
 * Declares the binding type for the activity_book_novel_intro layout. It exposes two image views
 * found by id and holds three bindable models (title, novel intro, http state), whose setters a
 * concrete subclass implements. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads fill in
 * DataBindingUtil's default component. The concrete binding that is returned decides how model
 * changes reach the views.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.book.novel.intro.NovelIntroModel;

public abstract class ActivityBookNovelIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookContent;

  @NonNull
  public final ImageView ivBookCover;

  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected NovelIntroModel mNovelModel;

  @Bindable
  protected HttpModel mHttpModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The two image views
   * arrive already located by the subclass's view mapping.
   */
  protected ActivityBookNovelIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookContent, ImageView ivBookCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookContent = ivBookContent;
    this.ivBookCover = ivBookCover;
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  /**
   * Returns whatever the subclass setter last stored, or null before any set.
   */
  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setNovelModel(@Nullable NovelIntroModel novelModel);

  @Nullable
  public NovelIntroModel getNovelModel() {
    return mNovelModel;
  }

  public abstract void setHttpModel(@Nullable HttpModel httpModel);

  @Nullable
  public HttpModel getHttpModel() {
    return mHttpModel;
  }

  @NonNull
  public static ActivityBookNovelIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookNovelIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookNovelIntroBinding>inflateInternal(inflater, R.layout.activity_book_novel_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookNovelIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookNovelIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityBookNovelIntroBinding>inflateInternal(inflater, R.layout.activity_book_novel_intro, null, false, component);
  }

  @NonNull
  public static ActivityBookNovelIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookNovelIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the returned binding matches activity_book_novel_intro.
    return (ActivityBookNovelIntroBinding)bind(component, view, R.layout.activity_book_novel_intro);
  }
}
