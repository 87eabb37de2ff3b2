/*
 * Fills the views of activity_listen_book_down from a TitleModel and a ListenBookDownModel, and
 * tracks pending work in a bit mask. Setters and observable-field callbacks OR bits into
 * mDirtyFlags under the object's lock, then ask for a rebind. executeBindings later takes and
 * clears the mask, rereads only what the set bits cover, and writes the results to the views. The
 * down model's three observable fields are registered as local fields 0 to 2, so their changes
 * come back through onFieldChange. The included title layout has its own binding: it receives the
 * title model, the lifecycle owner and invalidation, and it runs at the end of every pass.
 */
package com.normerex.demo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.R;
import com.normerex.demo.library.databinding.LayoutTitleBinding;
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.download.listen.ListenBookDownModel;

public class ActivityListenBookDownBindingImpl extends ActivityListenBookDownBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are eight binding slots: mapBindings fills indexes 0 to 6 with this layout's views and
    // index 7 with the binding of the layout_title include found under the root, which is index 0.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {7},
        new int[] {com.normerex.demo.R.layout.layout_title});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LayoutTitleBinding titleBinding;

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final TextView totalChapterText;

  @NonNull
  private final RecyclerView recyclerView;

  @NonNull
  private final android.widget.LinearLayout checkLayout;

  @NonNull
  private final ImageView checkImage;

  @NonNull
  private final TextView downloadText;

  public ActivityListenBookDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityListenBookDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 counts the observable fields tracked (checkAllState, totalChapter and selectedRange,
    // local ids 0 to 2); slot 2 is the public tvSelectedRange, which the base class stores.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        );
    this.titleBinding = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[7];
    // Links the included title binding to this one as its container.
    setContainedBinding(this.titleBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that each view carried from inflation, now that the view is held in a
    // field.
    this.rootLayout.setTag(null);
    this.totalChapterText = (android.widget.TextView) bindings[1];
    this.totalChapterText.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.checkLayout = (android.widget.LinearLayout) bindings[4];
    this.checkLayout.setTag(null);
    this.checkImage = (android.widget.ImageView) bindings[5];
    this.checkImage.setTag(null);
    this.downloadText = (android.widget.TextView) bindings[6];
    this.downloadText.setTag(null);
    this.tvSelectedRange.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding for that root finds
    // it.
    setRootTag(root);
    // Schedules the first full pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the one flag no setter uses. Every mask tested in executeBindings (0x37, 0x30,
      // 0x31, 0x32, 0x34, 0x28) contains it, so the next pass rereads and rewrites everything. For
      // example, 0x20 & 0x28 = 0x20, which is not 0, so the title model is pushed again.
      mDirtyFlags = 0x20L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pass still pending in the included title binding counts as pending for this one too.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 30 are the same ids the two setters pass to notifyPropertyChanged. Any other id
    // returns false, and a value of the wrong type throws ClassCastException from the cast.
    if (2 == variableId) {
      setTitleModel((TitleModel) variable);
    }
    else if (30 == variableId) {
      setDownModel((ListenBookDownModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleModel(@Nullable TitleModel titleModel) {
    this.mTitleModel = titleModel;
    synchronized(this) {
      // Only the 0x28 test picks up 0x8, so a new title model is forwarded to the included binding
      // without touching the download views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setDownModel(@Nullable ListenBookDownModel downModel) {
    this.mDownModel = downModel;
    synchronized(this) {
      // 0x10 falls inside all four down-model masks (0x30, 0x31, 0x32, 0x34). A new down model
      // therefore rereads its listeners and adapter and re-registers all three observable fields,
      // which drops the listeners on the previous model's fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the included title binding can observe lifecycle-aware data as
    // well.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration in executeBindings: 0 is
    // checkAllState, 1 is totalChapter and 2 is selectedRange.
    switch (localFieldId) {
      case 0 :
        return onChangeDownModelCheckAllState((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeDownModelTotalChapter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeDownModelSelectedRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDownModelCheckAllState(androidx.databinding.ObservableBoolean DownModelCheckAllState, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableBoolean.set and ObservableField.set
    // report. Any other id returns false and schedules no rebind; the two handlers below follow
    // the same rule with bits 0x2 and 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDownModelTotalChapter(androidx.databinding.ObservableField<java.lang.String> DownModelTotalChapter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDownModelSelectedRange(androidx.databinding.ObservableField<java.lang.String> DownModelSelectedRange, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock means a change that arrives while the views are
    // being written sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean downModelCheckAllState = null;
    boolean downModelCheckAllStateGet = false;
    android.view.View.OnClickListener downModelCheckListener = null;
    TitleModel titleModel = mTitleModel;
    RecyclerView.Adapter downModelMainAdapter = null;
    android.view.View.OnClickListener downModelSelectedRangeListener = null;
    java.lang.String downModelTotalChapterGet = null;
    com.normerex.demo.ui.download.listen.ListenBookDownModel downModel = mDownModel;
    androidx.databinding.ObservableField<java.lang.String> downModelSelectedRange = null;
    java.lang.String downModelSelectedRangeGet = null;
    androidx.databinding.ObservableField<java.lang.String> downModelTotalChapter = null;
    android.view.View.OnClickListener downModelDownloadListener = null;
    Drawable downModelCheckAllStateDrawable = null;

    // 0x37 is the union of the down-model bits (0x1, 0x2, 0x4, 0x10) and the full-rebind bit 0x20,
    // so a change to the title only (0x8) skips this block.
    if ((dirtyFlags & 0x37L) != 0) {



      if ((dirtyFlags & 0x30L) != 0) {
          // With a null model the listeners and adapter stay null, so the views below receive null
          // listeners and a null adapter, which clears what a previous model set.
          if (downModel != null) {
            // read downModel.checkListener
            downModelCheckListener = downModel.getCheckListener();
            // read downModel.selectedRangeListener
            downModelSelectedRangeListener = downModel.getSelectedRangeListener();
            // read downModel.mainAdapter
            downModelMainAdapter = downModel.getMainAdapter();
            // read downModel.downloadListener
            downModelDownloadListener = downModel.getDownloadListener();
          }
      }
      // Example: checkAllState switches to true, so onFieldChange sets 0x1. On the next pass 0x1 &
      // 0x31 is not 0, so the drawable becomes ic_listen_down_check_yes, while 0x1 & 0x30 = 0
      // leaves the listeners and adapter alone.
      if ((dirtyFlags & 0x31L) != 0) {

          if (downModel != null) {
            // read downModel.checkAllState
            downModelCheckAllState = downModel.checkAllState;
          }
          // Registering slot 0 with the current field, or with null, moves the change listener off
          // any earlier field, so only the live model's checkAllState reaches onFieldChange.
          updateRegistration(0, downModelCheckAllState);

          // A null model or field reads as false, which selects the no-check drawable.
          if (downModelCheckAllState != null) {
            // read downModel.checkAllState.get()
            downModelCheckAllStateGet = downModelCheckAllState.get();
          }
        if((dirtyFlags & 0x31L) != 0) {
          if(downModelCheckAllStateGet) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
            // read downModel.checkAllState.get() ? @drawable/ic_listen_down_check_yes : @drawable/ic_listen_down_check_no
            downModelCheckAllStateDrawable = getDrawableFromResource(checkImage, downModelCheckAllStateGet ? R.drawable.ic_listen_down_check_yes : R.drawable.ic_listen_down_check_no);
      }
      if ((dirtyFlags & 0x32L) != 0) {



          if (downModel != null) {
            // read downModel.totalChapter
            downModelTotalChapter = downModel.totalChapter;
          }
          // Slot 1 follows the same pattern for totalChapter; a null model or field leaves the
          // text null, which clears the TextView.
          updateRegistration(1, downModelTotalChapter);


          if (downModelTotalChapter != null) {
            // read downModel.totalChapter.get()
            downModelTotalChapterGet = downModelTotalChapter.get();
          }
      }
      // selectedRange uses slot 2 and bit 0x4, and its text goes to the public tvSelectedRange.
      if ((dirtyFlags & 0x34L) != 0) {



          if (downModel != null) {
            // read downModel.selectedRange
            downModelSelectedRange = downModel.selectedRange;
          }
          updateRegistration(2, downModelSelectedRange);


          if (downModelSelectedRange != null) {
            // read downModel.selectedRange.get()
            downModelSelectedRangeGet = downModelSelectedRange.get();
          }
      }
    }
    // Forwards the title model to the included binding, which marks its own dirty bits and is run
    // by executeBindingsOn below.
    if ((dirtyFlags & 0x28L) != 0) {

      this.titleBinding.setTitleModel(titleModel);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalChapterText, downModelTotalChapterGet);
    }
    // Listeners and the adapter are written only when the model itself changes or on a full
    // rebind, never when one of its observable fields changes.
    if ((dirtyFlags & 0x30L) != 0) {

      com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.recyclerView, downModelMainAdapter);
      this.checkLayout.setOnClickListener(downModelCheckListener);
      this.downloadText.setOnClickListener(downModelDownloadListener);
      this.tvSelectedRange.setOnClickListener(downModelSelectedRangeListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, downModelCheckAllStateDrawable);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedRange, downModelSelectedRangeGet);
    }
    // Runs the included title binding's pending pass at once, after this binding's own views have
    // been written.
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): downModel.checkAllState
      flag 1 (0x2L): downModel.totalChapter
      flag 2 (0x4L): downModel.selectedRange
      flag 3 (0x8L): titleModel
      flag 4 (0x10L): downModel
      flag 5 (0x20L): null
      flag 6 (0x40L): downModel.checkAllState.get() ? @drawable/ic_listen_down_check_yes : @drawable/ic_listen_down_check_no
      flag 7 (0x80L): downModel.checkAllState.get() ? @drawable/ic_listen_down_check_yes : @drawable/ic_listen_down_check_no
  flag mapping end*/
}
