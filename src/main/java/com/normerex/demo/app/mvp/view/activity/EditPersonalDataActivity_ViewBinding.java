/*
 * ButterKnife binding for the activity: the constructor looks up each bound view by id under a
 * root view and stores it in the matching activity field, and unbind sets those fields back to
 * null.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normerex.demo.R;

public class EditPersonalDataActivity_ViewBinding implements Unbinder {
  private EditPersonalDataActivity target;

  public EditPersonalDataActivity_ViewBinding(EditPersonalDataActivity target) {
    // The one-argument form uses the window's decor view as root, so the layout must already be
    // set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditPersonalDataActivity_ViewBinding(EditPersonalDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.menUncheck = Utils.findRequiredViewAsType(source, R.id.menUncheck, "field 'menUncheck'", ImageView.class);
    target.womenUncheck = Utils.findRequiredViewAsType(source, R.id.womenUncheck, "field 'womenUncheck'", ImageView.class);
    target.etMinesign = Utils.findRequiredViewAsType(source, R.id.et_minesign, "field 'etMinesign'", EditText.class);
  }

  @Override
  public void unbind() {
    EditPersonalDataActivity target = this.target;
    // Unbinding works once; the target is cleared first, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.rightText = null;
    target.userImg = null;
    target.userName = null;
    target.menUncheck = null;
    target.womenUncheck = null;
    target.etMinesign = null;
  }
}
