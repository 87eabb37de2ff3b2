/*
 * ButterKnife binder for SuggestionFeedbackActivity: the constructor looks up five views by id in
 * the given root and assigns them to the activity's fields. unbind clears those fields and its own
 * target reference, so the activity no longer holds the views.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normerex.demo.R;

public class SuggestionFeedbackActivity_ViewBinding implements Unbinder {
  private SuggestionFeedbackActivity target;

  @UiThread
  public SuggestionFeedbackActivity_ViewBinding(SuggestionFeedbackActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionFeedbackActivity_ViewBinding(SuggestionFeedbackActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestionFeedbackActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rightText = null;
    target.etInput = null;
    target.tvCount = null;
  }
}
