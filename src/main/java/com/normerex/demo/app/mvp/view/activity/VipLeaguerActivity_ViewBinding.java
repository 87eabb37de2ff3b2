/*
 * ButterKnife binder for VipLeaguerActivity: the constructor resolves twelve views by id in a root
 * view and writes them into the activity's package-visible fields, and unbind sets the same twelve
 * fields to null. The target reference is dropped first, so each binder can be unbound only once.
 * The views are valid to use only between binding and unbind.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normerex.demo.R;
import com.normerex.demo.view.CollapsedCardView;

public class VipLeaguerActivity_ViewBinding implements Unbinder {
  private VipLeaguerActivity target;

  @UiThread
  public VipLeaguerActivity_ViewBinding(VipLeaguerActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipLeaguerActivity_ViewBinding(VipLeaguerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name identifies the binding in that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBarBg = Utils.findRequiredViewAsType(source, R.id.title_bar_bg, "field 'titleBarBg'", LinearLayout.class);
    target.btnCharge = Utils.findRequiredViewAsType(source, R.id.btn_charge, "field 'btnCharge'", Button.class);
    // The view with id collapsecardview must be the app's CollapsedCardView, or the typed lookup
    // fails.
    target.collapsedCardView = Utils.findRequiredViewAsType(source, R.id.collapsecardview, "field 'collapsedCardView'", CollapsedCardView.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'dataList'", RecyclerView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.vipBg = Utils.findRequiredViewAsType(source, R.id.rl_vip_bg, "field 'vipBg'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'vip'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    VipLeaguerActivity target = this.target;
    // Guards against a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleName = null;
    target.titleBarBg = null;
    target.btnCharge = null;
    target.collapsedCardView = null;
    target.dataList = null;
    target.selectImg = null;
    target.vipBg = null;
    target.userName = null;
    target.tvDescription = null;
    target.vip = null;
    target.tvData = null;
  }
}
