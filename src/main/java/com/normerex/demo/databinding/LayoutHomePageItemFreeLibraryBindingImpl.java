/*
 * Keeps a free-library card in step with a HomePageFreeLibraryModel. Three observable strings feed
 * the first two text views: mboundView1 gets both libraryText and, through the project adapter,
 * titleTextFont. The model's adapter goes to the RecyclerView and its listener to the last text
 * view. Observable changes and setLibraryModel each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock and runs only the
 * branches whose mask matches, and invalidateAll at the end of the constructor forces the first
 * full pass.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds HomePageFreeLibraryModel to a free-library card. Bits in mDirtyFlags: 0x1 libraryText,
 * 0x2 libraryDesc, 0x4 titleTextFont changed, 0x8 libraryModel replaced, 0x10 full rebind.
 */
public class LayoutHomePageItemFreeLibraryBindingImpl extends LayoutHomePageItemFreeLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutHomePageItemFreeLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views fill slots 0 to 4; no view is collected by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHomePageItemFreeLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for libraryText, 1 for libraryDesc, 2 for titleTextFont.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10, which every mask below includes, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 38 is accepted; any other id returns false and the object is not stored.
        boolean variableSet = true;
        // 38: libraryModel
        if (38 == variableId) {
            setLibraryModel((com.normerex.demo.app.main.homepage.model.HomePageFreeLibraryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLibraryModel(@Nullable com.normerex.demo.app.main.homepage.model.HomePageFreeLibraryModel LibraryModel) {
        // A null model is allowed: the next pass unregisters all three observers, clears both
        // texts, passes a null adapter and removes the click listener.
        this.mLibraryModel = LibraryModel;
        synchronized(this) {
            // 0x8 marks the model object itself as replaced; notifyPropertyChanged(38) then tells
            // binding callbacks, and requestRebind schedules the pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLibraryModelLibraryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLibraryModelLibraryDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLibraryModelTitleTextFont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLibraryModelLibraryText(androidx.databinding.ObservableField<java.lang.String> LibraryModelLibraryText, int fieldId) {
        // Property id 0 is what ObservableField.set sends, so only whole-value changes set 0x1 and
        // return true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLibraryModelLibraryDesc(androidx.databinding.ObservableField<java.lang.String> LibraryModelLibraryDesc, int fieldId) {
        // Bit 0x2 limits the refresh to mboundView2's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLibraryModelTitleTextFont(androidx.databinding.ObservableField<java.lang.String> LibraryModelTitleTextFont, int fieldId) {
        // Bit 0x4 reruns only the typeface branch and leaves the text of mboundView1 as it is.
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
        synchronized(this) {
            // Copy and clear under the lock, so a change made during this pass sets a fresh bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> libraryModelLibraryText = null;
        java.lang.String libraryModelLibraryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> libraryModelLibraryDesc = null;
        java.lang.String libraryModelLibraryDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> libraryModelTitleTextFont = null;
        java.lang.String libraryModelTitleTextFontGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter libraryModelFreeLibraryAdapter = null;
        android.view.View.OnClickListener libraryModelFreeLibraryListener = null;
        com.normerex.demo.app.main.homepage.model.HomePageFreeLibraryModel libraryModel = mLibraryModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                    // 0x19 is 0x10|0x8|0x1, which covers a full rebind, a new model, or a
                    // libraryText change.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (libraryModel != null) {
                                // read libraryModel.libraryText
                                libraryModelLibraryText = libraryModel.libraryText;
                            }
                            // Registration moves slot 0's observer to the current field; with a
                            // null field the old observer is dropped.
                            updateRegistration(0, libraryModelLibraryText);


                            if (libraryModelLibraryText != null) {
                                // read libraryModel.libraryText.get()
                                libraryModelLibraryTextGet = libraryModelLibraryText.get();
                            }
                    }

                    // 0x1a is 0x10|0x8|0x2, so libraryDesc is reread on a full rebind, a new model
                    // or its own change.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (libraryModel != null) {
                                // read libraryModel.libraryDesc
                                libraryModelLibraryDesc = libraryModel.libraryDesc;
                            }
                            updateRegistration(1, libraryModelLibraryDesc);


                            if (libraryModelLibraryDesc != null) {
                                // read libraryModel.libraryDesc.get()
                                libraryModelLibraryDescGet = libraryModelLibraryDesc.get();
                            }
                    }

                    // 0x1c is 0x10|0x8|0x4. For example, titleTextFont.set sets 0x4, so dirtyFlags
                    // & 0x1c is 4 while & 0x19, & 0x1a and & 0x18 are all 0, and only textTypeface
                    // runs.
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (libraryModel != null) {
                                // read libraryModel.titleTextFont
                                libraryModelTitleTextFont = libraryModel.titleTextFont;
                            }
                            updateRegistration(2, libraryModelTitleTextFont);


                            if (libraryModelTitleTextFont != null) {
                                // read libraryModel.titleTextFont.get()
                                libraryModelTitleTextFontGet = libraryModelTitleTextFont.get();
                            }
                    }

                    // 0x18 is 0x10|0x8: the adapter and listener are unobserved getters, reread
                    // only on a full rebind or a new model.
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (libraryModel != null) {
                                // read libraryModel.freeLibraryAdapter
                                libraryModelFreeLibraryAdapter = libraryModel.getFreeLibraryAdapter();
                                // read libraryModel.freeLibraryListener
                                libraryModelFreeLibraryListener = libraryModel.getFreeLibraryListener();
                            }
                    }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // On a full pass the text is set here before textTypeface runs on the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, libraryModelLibraryTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.normerex.demo.library.binding.TextViewBindingAdapter.textTypeface(this.mboundView1, libraryModelTitleTextFontGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, libraryModelLibraryDescGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The adapter and the listener are applied together under the same mask, and either
            // may be null.
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView3, libraryModelFreeLibraryAdapter);
            this.mboundView4.setOnClickListener(libraryModelFreeLibraryListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): libraryModel.libraryText
        flag 1 (0x2L): libraryModel.libraryDesc
        flag 2 (0x4L): libraryModel.titleTextFont
        flag 3 (0x8L): libraryModel
        flag 4 (0x10L): null
    flag mapping end*/
}
