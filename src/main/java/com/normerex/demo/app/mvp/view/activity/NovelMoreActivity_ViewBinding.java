/*
 * Binds NovelMoreActivity's six view fields to views found by resource id under a root view: back
 * button, title, list, empty-data panel and its text, and refresh layout. unbind sets them all
 * back to null. The target is held only until unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normerex.demo.R;

public class NovelMoreActivity_ViewBinding implements Unbinder {
  private NovelMoreActivity target;

  public NovelMoreActivity_ViewBinding(NovelMoreActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's layout
    // must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NovelMoreActivity_ViewBinding(NovelMoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under the root or the view is not of the requested
    // class; the string names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.datalist, "field 'recyclerView'", RecyclerView.class);
    target.dataErrorRoot = Utils.findRequiredViewAsType(source, R.id.root_data_error, "field 'dataErrorRoot'", LinearLayout.class);
    target.dataErrorText = Utils.findRequiredViewAsType(source, R.id.tv_data_error, "field 'dataErrorText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NovelMoreActivity target = this.target;
    // Clearing this.target before nulling the fields is what makes a second unbind detectable and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.recyclerView = null;
    target.dataErrorRoot = null;
    target.dataErrorText = null;
    target.refreshLayout = null;
  }
}
