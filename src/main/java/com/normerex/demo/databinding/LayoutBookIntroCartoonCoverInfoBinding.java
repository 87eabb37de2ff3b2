/*
 * Declares the typed binding for the cartoon intro cover section. It holds final references to
 * seven of that layout's views: a cover image, a chapter list and five text views. It also carries
 * a CartoonIntroModel variable whose setter a concrete subclass supplies. Static inflate and bind
 * methods create the binding from layout_book_intro_cartoon_cover_info or attach it to an existing
 * view.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.R;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel;

public abstract class LayoutBookIntroCartoonCoverInfoBinding extends ViewDataBinding {
  /**
   * Each public view field is set once in the constructor, so callers can use the views directly
   * without findViewById.
   */
  @NonNull
  public final ImageView ivBookIntroCartoonHeaderCover;

  @NonNull
  public final RecyclerView rvBookIntroCartoonHeaderBookChapter;

  @NonNull
  public final TextView tvBookIntroCartoonHeaderBookIntro;

  @NonNull
  public final TextView tvBookIntroCartoonHeaderBookName;

  @NonNull
  public final TextView tvBookIntroCartoonHeaderBookType;

  @NonNull
  public final TextView tvBookIntroCartoonHeaderUpdateTime;

  @NonNull
  public final TextView tvNovelIntroCommentAll;

  /**
   * Read by getIntroModel. Only the subclass setter also marks it dirty and requests a rebind.
   */
  @Bindable
  protected CartoonIntroModel mIntroModel;

  /**
   * Receives the views already resolved by the subclass, in field order. Each argument is stored
   * unchanged.
   */
  protected LayoutBookIntroCartoonCoverInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBookIntroCartoonHeaderCover,
      RecyclerView rvBookIntroCartoonHeaderBookChapter, TextView tvBookIntroCartoonHeaderBookIntro,
      TextView tvBookIntroCartoonHeaderBookName, TextView tvBookIntroCartoonHeaderBookType,
      TextView tvBookIntroCartoonHeaderUpdateTime, TextView tvNovelIntroCommentAll) {
    // The local field count tells the base class how many observable slots to allocate for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookIntroCartoonHeaderCover = ivBookIntroCartoonHeaderCover;
    this.rvBookIntroCartoonHeaderBookChapter = rvBookIntroCartoonHeaderBookChapter;
    this.tvBookIntroCartoonHeaderBookIntro = tvBookIntroCartoonHeaderBookIntro;
    this.tvBookIntroCartoonHeaderBookName = tvBookIntroCartoonHeaderBookName;
    this.tvBookIntroCartoonHeaderBookType = tvBookIntroCartoonHeaderBookType;
    this.tvBookIntroCartoonHeaderUpdateTime = tvBookIntroCartoonHeaderUpdateTime;
    this.tvNovelIntroCommentAll = tvNovelIntroCommentAll;
  }

  /**
   * Implementations are expected to store the model and schedule the views to update.
   */
  public abstract void setIntroModel(@Nullable CartoonIntroModel introModel);

  @Nullable
  public CartoonIntroModel getIntroModel() {
    return mIntroModel;
  }

  @NonNull
  public static LayoutBookIntroCartoonCoverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookIntroCartoonCoverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cover layout into root, attached only when attachToRoot is true.
    return ViewDataBinding.<LayoutBookIntroCartoonCoverInfoBinding>inflateInternal(inflater, R.layout.layout_book_intro_cartoon_cover_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookIntroCartoonCoverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookIntroCartoonCoverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves attaching to the caller.
    return ViewDataBinding.<LayoutBookIntroCartoonCoverInfoBinding>inflateInternal(inflater, R.layout.layout_book_intro_cartoon_cover_info, null, false, component);
  }

  public static LayoutBookIntroCartoonCoverInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookIntroCartoonCoverInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view whose layout is layout_book_intro_cartoon_cover_info.
    return (LayoutBookIntroCartoonCoverInfoBinding)bind(component, view, R.layout.layout_book_intro_cartoon_cover_info);
  }
}
