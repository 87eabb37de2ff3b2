/*
 * Binds the reading screen's layout, activity_read_main, to a ReadModel. The static inflate and
 * bind methods create or attach an instance for that layout. The constructor stores the drawer,
 * page view and chapter list it is handed as public final fields. setReadModel is left to a
 * subclass and supplies the model that getReadModel later returns.
 */
package com.normerex.demo.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.reader.R;
import com.normerex.demo.reader.app.model.ReadModel;
import com.normerex.demo.reader.view.PageView;

public abstract class ActivityReadMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlDrawer;

  @NonNull
  public final PageView pvReadPage;

  @NonNull
  public final RecyclerView rvChapter;

  @Bindable
  protected ReadModel mReadModel;

  /**
   * The three views arrive already found in the inflated tree, and _localFieldCount tells the base
   * class how many observable slots to track for this layout.
   */
  protected ActivityReadMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlDrawer, PageView pvReadPage, RecyclerView rvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlDrawer = dlDrawer;
    this.pvReadPage = pvReadPage;
    this.rvChapter = rvChapter;
  }

  /**
   * A subclass stores the model in mReadModel and schedules a rebind; null is allowed.
   */
  public abstract void setReadModel(@Nullable ReadModel readModel);

  @Nullable
  public ReadModel getReadModel() {
    // Returns whatever setReadModel last stored, or null before any call.
    return mReadModel;
  }

  /**
   * Inflates activity_read_main with the default binding component; the tree is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityReadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadMainBinding>inflateInternal(inflater, R.layout.activity_read_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityReadMainBinding>inflateInternal(inflater, R.layout.activity_read_main, null, false, component);
  }

  public static ActivityReadMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of activity_read_main, and the cast narrows the base-class
    // result to this type.
    return (ActivityReadMainBinding)bind(component, view, R.layout.activity_read_main);
  }
}
