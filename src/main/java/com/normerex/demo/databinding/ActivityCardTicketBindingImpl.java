/*
 * Fills the card ticket screen: a LinearLayout root, a RecyclerView and an included layout_title
 * held as a nested LayoutTitleBinding. TitleModel is handed to the nested title binding, and
 * CardTicketModel supplies the RecyclerView adapter. mDirtyFlags uses 0x1 for the title model, 0x2
 * for the card ticket model and 0x4 for a full invalidation, and there are no observable fields to
 * watch. Invalidation, the pending check, the lifecycle owner and each executeBindings pass are
 * all passed on to the nested title binding, so the two stay in step.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.app.model.CardTicketModel;
import com.normerex.demo.library.databinding.LayoutTitleBinding;
import com.normerex.demo.library.model.TitleModel;

public class ActivityCardTicketBindingImpl extends ActivityCardTicketBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three binding slots; the include at root slot 0 puts the layout_title binding into slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {2},
        new int[] {com.normerex.demo.R.layout.layout_title});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LayoutTitleBinding titleBinding;

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final RecyclerView recyclerView;

  public ActivityCardTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills slot 0 with the root, slot 1 with the RecyclerView and slot 2 with the nested title
    // binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCardTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields: this layout registers no observables, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0);
    this.titleBinding = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[2];
    // Registers the title binding as a child of this binding so that its updates run together with
    // this one.
    setContainedBinding(this.titleBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The nested binding is invalidated too, so a full refresh also redraws the title.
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
    // Pending work in the nested title binding counts as pending work here.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 selects the title model and 10 the card ticket model, the same ids their setters announce;
    // any other id returns false.
    if (2 == variableId) {
      setTitleModel((TitleModel) variable);
    }
    else if (10 == variableId) {
      setCardTicketModel((CardTicketModel) variable);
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
      // Bit 0x1 matches only the 0x5 mask, so a new title model does not touch the RecyclerView.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setCardTicketModel(@Nullable CardTicketModel cardTicketModel) {
    this.mCardTicketModel = cardTicketModel;
    synchronized(this) {
      // Bit 0x2 matches the 0x6 mask, which sets the adapter again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title binding gets the same lifecycle owner so that it can watch LiveData on the same
    // lifecycle.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change ever triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleModel titleModel = mTitleModel;
    RecyclerView.Adapter cardTicketModelMainAdapter = null;
    CardTicketModel cardTicketModel = mCardTicketModel;

    // 0x6 is a new card ticket model or a full invalidation; with a null model the adapter passed
    // on is null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (cardTicketModel != null) {
        // read cardTicketModel.mainAdapter
        cardTicketModelMainAdapter = cardTicketModel.getMainAdapter();
      }
    }
    // Example: only setTitleModel was called, so the dirty bits are 0x1; 0x1 matches 0x5 but not
    // 0x6, so only the title binding receives the model.
    if ((dirtyFlags & 0x5L) != 0) {

      this.titleBinding.setTitleModel(titleModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.recyclerView, cardTicketModelMainAdapter);
    }
    // Runs on every pass, after the title model is handed over, so the child applies its own
    // pending changes at once.
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleModel
      flag 1 (0x2L): cardTicketModel
      flag 2 (0x4L): null
  flag mapping end*/
}
