/*
 * Binds NovelListActivity's recyclerView, back and titleName fields to views found by resource id
 * under a root view, and sets them back to null on unbind. The binding holds its target only until
 * unbind, so a second unbind throws.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normerex.demo.R;

public class NovelListActivity_ViewBinding implements Unbinder {
  private NovelListActivity target;

  public NovelListActivity_ViewBinding(NovelListActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NovelListActivity_ViewBinding(NovelListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under the root or the view found is not of the requested type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.datalist, "field 'recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    NovelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back = null;
    target.titleName = null;
  }
}
