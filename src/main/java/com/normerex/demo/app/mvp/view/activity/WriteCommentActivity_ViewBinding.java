/*
 * ButterKnife binding for WriteCommentActivity. The constructor looks up each bound id in the
 * given view tree and assigns the view to the matching activity field, and unbind clears those
 * fields again. findRequiredViewAsType throws if an id is absent or has the wrong view type, so
 * the layout must contain all five views.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normerex.demo.R;
import com.normerex.demo.view.ScrollableLinearlayout;

public class WriteCommentActivity_ViewBinding implements Unbinder {
  private WriteCommentActivity target;

  public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
    // The one-argument form binds against the window's decor view, which covers the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WriteCommentActivity_ViewBinding(WriteCommentActivity target, View source) {
    this.target = target;

    target.publish_et = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'publish_et'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'commentContent'", EditText.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.customll = Utils.findRequiredViewAsType(source, R.id.customll, "field 'customll'", ScrollableLinearlayout.class);
  }

  @Override
  public void unbind() {
    WriteCommentActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publish_et = null;
    target.commentContent = null;
    target.titleName = null;
    target.backImg = null;
    target.customll = null;
  }
}
