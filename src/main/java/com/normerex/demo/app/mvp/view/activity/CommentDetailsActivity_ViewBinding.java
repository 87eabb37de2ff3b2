/*
 * Fills CommentDetailsActivity's view fields from its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one searches any
 * given root and assigns all eight fields by id. unbind() works once: it drops the target
 * reference first and nulls every bound field, and a second call throws IllegalStateException.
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

public class CommentDetailsActivity_ViewBinding implements Unbinder {
  private CommentDetailsActivity target;

  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    // The layout must already be set on the activity, since the lookup starts from the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.commentStarNum = Utils.findRequiredViewAsType(source, R.id.comment_star_num, "field 'commentStarNum'", LinearLayout.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", RecyclerView.class);
    target.publishComment = Utils.findRequiredViewAsType(source, R.id.publish_comment, "field 'publishComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.bookImg = null;
    target.bookName = null;
    target.refreshLayout = null;
    target.commentStarNum = null;
    target.commentNum = null;
    target.dataList = null;
    target.publishComment = null;
  }
}
