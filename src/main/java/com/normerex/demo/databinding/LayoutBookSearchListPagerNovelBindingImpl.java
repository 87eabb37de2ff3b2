/*
 * Keeps the layout_book_search_list_pager_novel views in step with a BookSearchListModel and an
 * HttpModel through a bit mask of dirty flags. Each setter stores its variable, sets its bit and
 * requests a rebind. executeBindings then takes and clears the mask under the object lock, gives
 * httpModel to the included layout_http binding and sets the novel adapter from listModel on the
 * RecyclerView. invalidateAll, hasPendingBindings and setLifecycleOwner extend to the included
 * binding, so the pair updates together.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.normerex.demo.R;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.ui.book.search.list.BookSearchListModel;

public class LayoutBookSearchListPagerNovelBindingImpl extends LayoutBookSearchListPagerNovelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four view slots in all. Slot 0, the root, includes layout_http, whose binding lands in slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_http"},
        new int[] {2},
        new int[] {R.layout.layout_http});
    // The refresh layout is found by id into slot 3, while slots 0 and 1 are read below as the
    // RelativeLayout root and the RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.normerex.demo.library.databinding.LayoutHttpBinding mboundView01;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public LayoutBookSearchListPagerNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the four-slot array, which the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutBookSearchListPagerNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.normerex.demo.library.databinding.LayoutHttpBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Everything starts pending, so the first executeBindings fills both the adapter and the
    // included layout even with no variable set: 0x4 matches both 0x6 and 0x5.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone marks everything, because each mask tested in executeBindings contains it.
        mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts here, because executeBindings runs it through
    // executeBindingsOn.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids: 1 = httpModel, 18 = listModel
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids other than 1 and 18 without storing anything. A value of the wrong
    // type for a known id throws ClassCastException at the cast.
    boolean variableSet = true;
      if (1 == variableId) {
        setHttpModel((HttpModel) variable);
      }
      else if (18 == variableId) {
        setListModel((BookSearchListModel) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListModel(@Nullable BookSearchListModel ListModel) {
    this.mListModel = ListModel;
    // The lock guards mDirtyFlags against the read-and-clear in executeBindings. The model field
    // is assigned before the lock is taken.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners on id 18 are notified at once, while the view update waits for the rebind.
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setHttpModel(@Nullable HttpModel HttpModel) {
    this.mHttpModel = HttpModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the included binding on the same lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered with the super constructor, so no observed field exists to
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a setter that runs during this pass
      // sets a new bit and gets its own later rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HttpModel httpModel = mHttpModel;
    androidx.recyclerview.widget.RecyclerView.Adapter novelAdapter = null;
    BookSearchListModel listModel = mListModel;

    // Mask 0x6 covers listModel and invalidate-all. After only setHttpModel the mask is 0x1, and
    // 0x1 & 0x6 is 0, so the adapter is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null listModel leaves novelAdapter null, and that null goes on to the RecyclerView.
        if (listModel != null) {
          // read listModel.novelAdapter
          novelAdapter = listModel.getNovelAdapter();
        }
    }
    // Mask 0x5 covers httpModel and invalidate-all. After only setListModel the mask is 0x2, and
    // 0x2 & 0x5 is 0, so the included binding keeps its model.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView01.setHttpModel(httpModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView1, novelAdapter);
    }
    // Runs the included binding last, so a model handed over just above applies in this same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): httpModel
      flag 1 (0x2L): listModel
      flag 2 (0x4L): null
    flag mapping end*/
}
