/*
 * Binds PurchaseAndUploadActivity's title, back image, search view, refresh layout and list fields
 * to views found by resource id under a root view. unbind nulls those same fields. The target is
 * kept only until unbind, so calling unbind twice throws.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normerex.demo.R;
import com.normerex.demo.view.SearchEditView;

public class PurchaseAndUploadActivity_ViewBinding implements Unbinder {
  private PurchaseAndUploadActivity target;

  public PurchaseAndUploadActivity_ViewBinding(PurchaseAndUploadActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseAndUploadActivity_ViewBinding(PurchaseAndUploadActivity target, View source) {
    this.target = target;

    // Throws if the id is not found under the root or the view found is not of the requested
    // class; the quoted name identifies the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.searchEditView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchEditView'", SearchEditView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'dataList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PurchaseAndUploadActivity target = this.target;
    // this.target is cleared first, so any later unbind sees null and fails instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.backImg = null;
    target.searchEditView = null;
    target.refreshLayout = null;
    target.dataList = null;
  }
}
