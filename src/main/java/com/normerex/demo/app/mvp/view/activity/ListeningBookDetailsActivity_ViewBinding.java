/*
 * Butter Knife binding for ListeningBookDetailsActivity: the one-argument constructor uses the
 * window's decor view as the root, and the two-argument one looks up each bound id in that root
 * and assigns the typed view to the matching activity field. findRequiredViewAsType throws with a
 * message naming the field when an id is missing or the view has another type, so the layout needs
 * all eight ids. unbind nulls the same fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normerex.demo.R;
import com.normerex.demo.reader.view.BookDownloadProgressView;

public class ListeningBookDetailsActivity_ViewBinding implements Unbinder {
  private ListeningBookDetailsActivity target;

  public ListeningBookDetailsActivity_ViewBinding(ListeningBookDetailsActivity target) {
    // The decor view only contains the page's views after the content view is set, so binding must
    // come after that.
    this(target, target.getWindow().getDecorView());
  }

  public ListeningBookDetailsActivity_ViewBinding(ListeningBookDetailsActivity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    target.doComment = Utils.findRequiredViewAsType(source, R.id.do_comment, "field 'doComment'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The collect field maps to img_right_first and share to img_right.
    target.collect = Utils.findRequiredViewAsType(source, R.id.img_right_first, "field 'collect'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'share'", ImageView.class);
    target.listenDownView = Utils.findRequiredViewAsType(source, R.id.listen_download_view, "field 'listenDownView'", ImageView.class);
    target.listenDownProgress = Utils.findRequiredViewAsType(source, R.id.listen_download_progress, "field 'listenDownProgress'", BookDownloadProgressView.class);
  }

  @Override
  public void unbind() {
    ListeningBookDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.doComment = null;
    target.recyclerView = null;
    target.backImg = null;
    target.collect = null;
    target.share = null;
    target.listenDownView = null;
    target.listenDownProgress = null;
  }
}
