/*
 * Binds the novel intro screen to three models. A TitleModel goes to the included title layout. An
 * HttpModel goes to the included http layout and also hides a content panel. A NovelIntroModel
 * goes to the included bottom menu and supplies the list adapter. Setters and the one observed
 * field (httpModel.layoutVisible, local field 0) set bits in mDirtyFlags. executeBindings takes a
 * snapshot of those bits and updates only matching views before running the three included
 * bindings. Each included binding is also invalidated, checked for pending work and given the
 * lifecycle owner alongside this one.
 */
package com.normerex.demo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.normerex.demo.R;
import com.normerex.demo.library.databinding.LayoutHttpBinding;
import com.normerex.demo.library.databinding.LayoutTitleBinding;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.book.novel.intro.NovelIntroModel;

public class ActivityBookNovelIntroBindingImpl extends ActivityBookNovelIntroBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ten slots in all. Positions 1, 2 and 3 each include one layout, whose bindings land in slots
    // 5, 7 and 6 respectively, matching the casts in the constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"layout_title"},
        new int[] {5},
        new int[] {R.layout.layout_title});
    sIncludes.setIncludes(2, 
        new String[] {"layout_http"},
        new int[] {7},
        new int[] {R.layout.layout_http});
    sIncludes.setIncludes(3, 
        new String[] {"layout_novel_intro_bottom_menu"},
        new int[] {6},
        new int[] {R.layout.layout_novel_intro_bottom_menu});
    // The two image views are found by id into slots 8 and 9, then passed to the parent
    // constructor as ivBookContent and ivBookCover.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_book_content, 8);
    sViewsWithIds.put(R.id.iv_book_cover, 9);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final RelativeLayout mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView4;

  @NonNull
  private final LayoutTitleBinding mboundView11;

  @NonNull
  private final LayoutHttpBinding mboundView21;

  @NonNull
  private final LayoutNovelIntroBottomMenuBinding mboundView31;

  /**
   * Bits used here: 0x1 httpModel.layoutVisible, 0x2 titleModel, 0x4 novelModel, 0x8 httpModel,
   * 0x10 invalidate all. The starting value of -1 marks everything dirty until invalidateAll
   * replaces it.
   */
  private long mDirtyFlags = -1;

  public ActivityBookNovelIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityBookNovelIntroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable slot: the layoutVisible flag registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[5];
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.normerex.demo.library.databinding.LayoutHttpBinding) bindings[7];
    setContainedBinding(this.mboundView21);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (com.normerex.demo.databinding.LayoutNovelIntroBottomMenuBinding) bindings[6];
    setContainedBinding(this.mboundView31);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 appears in every mask in executeBindings (0x14, 0x19, 0x12, 0x18), so it alone forces
      // a full refresh.
      mDirtyFlags = 0x10L;
    }
    // Each included binding keeps its own flags, so all three are invalidated here.
    mboundView11.invalidateAll();
    mboundView31.invalidateAll();
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView31.hasPendingBindings()) {
      return true;
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 2, 14 and 1 select the title, novel and http models. Any other id returns false.
    if (2 == variableId) {
      setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
    }
    else if (14 == variableId) {
      setNovelModel((com.normerex.demo.ui.book.novel.intro.NovelIntroModel) variable);
    }
    else if (1 == variableId) {
      setHttpModel((com.normerex.demo.library.model.HttpModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleModel(@Nullable TitleModel TitleModel) {
    this.mTitleModel = TitleModel;
    synchronized (this) {
      // Bit 0x2 appears only in mask 0x12, so only the included title binding is updated.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setNovelModel(@Nullable NovelIntroModel NovelModel) {
    this.mNovelModel = NovelModel;
    synchronized (this) {
      // Bit 0x4 appears only in mask 0x14, so a new novel model updates the bottom menu and the
      // list adapter.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setHttpModel(@Nullable HttpModel HttpModel) {
    this.mHttpModel = HttpModel;
    synchronized (this) {
      // Bit 0x8 appears in masks 0x19 and 0x18. A new http model therefore re-registers
      // layoutVisible, recomputes the panel visibility and updates the included http layout.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView31.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the layoutVisible observable registered in executeBindings. Any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHttpModelLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHttpModelLayoutVisible(
      androidx.databinding.ObservableBoolean HttpModelLayoutVisible, int fieldId) {
    // Only fieldId 0 sets the bit. Other ids return false and cause no rebind.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets changes made during this pass schedule
    // another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
    com.normerex.demo.ui.book.novel.intro.NovelIntroModel novelModel = mNovelModel;
    int mdbAndvisibleInt = 0;
    boolean httpModelLayoutVisibleGet = false;
    androidx.recyclerview.widget.RecyclerView.Adapter bindingRecycler = null;
    com.normerex.demo.library.model.HttpModel httpModel = mHttpModel;
    androidx.databinding.ObservableBoolean httpModelLayoutVisible = null;

    if ((dirtyFlags & 0x14L) != 0) {

      if (novelModel != null) {
        // read novelModel.mainAdapter
        bindingRecycler = novelModel.getMainAdapter();
      }
    }
    // Example: setting httpModel.layoutVisible to true sets 0x1. Since 0x1 & 0x19 is nonzero, the
    // value is reread and mdbAndvisibleInt becomes 8, which setVisibility treats as View.GONE,
    // hiding mboundView3. The 0x14, 0x12 and 0x18 blocks are skipped.
    if ((dirtyFlags & 0x19L) != 0) {

      if (httpModel != null) {
        // read httpModel.layoutVisible
        httpModelLayoutVisible = httpModel.layoutVisible;
      }
      // Runs even when the observable is null, so slot 0 always follows the layoutVisible of the
      // current httpModel.
      updateRegistration(0, httpModelLayoutVisible);

      // With no http model or no flag, the value stays false, giving 0 (View.VISIBLE), so the
      // panel is shown.
      if (httpModelLayoutVisible != null) {
        // read httpModel.layoutVisible.get()
        httpModelLayoutVisibleGet = httpModelLayoutVisible.get();
      }
      if ((dirtyFlags & 0x19L) != 0) {
        if (httpModelLayoutVisibleGet) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }

      // read (httpModel.layoutVisible.get()) ? (8) : (0)
      mdbAndvisibleInt = ((httpModelLayoutVisibleGet) ? (8) : (0));
    }
    if ((dirtyFlags & 0x12L) != 0) {

      this.mboundView11.setTitleModel(titleModel);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.mboundView21.setHttpModel(httpModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // mboundView3 is the view at include position 3, so hiding it also hides the bottom menu
      // included inside it.
      this.mboundView3.setVisibility(mdbAndvisibleInt);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      this.mboundView31.setNovelModel(novelModel);
      // A null novelModel leaves bindingRecycler null, and null is passed to the adapter binding.
      com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView4, bindingRecycler);
    }
    // Included bindings run last, after receiving their models above.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView31);
    executeBindingsOn(mboundView21);
  }
}
