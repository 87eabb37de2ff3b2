/*
 * Binds a layout of two edit texts and two text views to one wish model. The first edit text gets
 * the model's book text, the second its author text, and the text views get the cancel and submit
 * listeners. The two observable text fields are watched under local ids 1 and 0, and a change in
 * either sets only its own dirty bit, so just that edit text is rebound. The listeners come from
 * getters and refresh only when the model is replaced or everything is invalidated. Setters and
 * callbacks only set bits, and executeBindings applies them.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSearchListWishBindingImpl extends LayoutSearchListWishBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings has nothing extra to resolve when
     * it collects the five bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutSearchListWishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observable registrations: id 0 for the author text and 1 for the book
     * text. Views 1 to 4 are the book edit text, the author edit text, and the cancel and submit
     * text views.
     */
    private LayoutSearchListWishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 3 (0x8), which is contained in all three masks 0xc, 0xd and 0xe, so the next pass
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 4 is accepted, for the wish model; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setWishModel((com.normerex.demo.ui.book.search.list.model.BookWishModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: bit 0x4 matches 0xc, 0xd and 0xe, so replacing the model refreshes both listeners
     * and re-registers both text fields. With a null model, every listener and field passed on is
     * null.
     */
    public void setWishModel(@Nullable com.normerex.demo.ui.book.search.list.model.BookWishModel WishModel) {
        this.mWishModel = WishModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Local id 0 is the author text and 1 the book text, as registered in executeBindings. Only a
     * change reported with field id 0 sets a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWishModelWishAuthorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWishModelWishBookText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWishModelWishAuthorText(androidx.databinding.ObservableField<java.lang.String> WishModelWishAuthorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWishModelWishBookText(androidx.databinding.ObservableField<java.lang.String> WishModelWishBookText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change arriving during the pass
     * stays for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener wishModelGetCancelListenr = null;
        java.lang.String wishModelWishAuthorTextGet = null;
        com.normerex.demo.ui.book.search.list.model.BookWishModel wishModel = mWishModel;
        androidx.databinding.ObservableField<java.lang.String> wishModelWishAuthorText = null;
        androidx.databinding.ObservableField<java.lang.String> wishModelWishBookText = null;
        java.lang.String wishModelWishBookTextGet = null;
        android.view.View.OnClickListener wishModelGetSubmitListenr = null;

        if ((dirtyFlags & 0xcL) != 0) {



                if (wishModel != null) {
                    // read wishModel.getCancelListenr()
                    wishModelGetCancelListenr = wishModel.getCancelListenr();
                    // read wishModel.getSubmitListenr()
                    wishModelGetSubmitListenr = wishModel.getSubmitListenr();
                }
        }
        // Mask 0xd is the author bit, the model bit and the full-invalidate bit.
        // updateRegistration runs even for a null field, so any earlier registration under id 0 is
        // dropped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (wishModel != null) {
                    // read wishModel.wishAuthorText
                    wishModelWishAuthorText = wishModel.wishAuthorText;
                }
                updateRegistration(0, wishModelWishAuthorText);


                if (wishModelWishAuthorText != null) {
                    // read wishModel.wishAuthorText.get()
                    wishModelWishAuthorTextGet = wishModelWishAuthorText.get();
                }
        }
        // Mask 0xe is the book bit, the model bit and the full-invalidate bit, with the field
        // watched under id 1.
        if ((dirtyFlags & 0xeL) != 0) {


                if (wishModel != null) {
                    // read wishModel.wishBookText
                    wishModelWishBookText = wishModel.wishBookText;
                }
                updateRegistration(1, wishModelWishBookText);


                if (wishModelWishBookText != null) {
                    // read wishModel.wishBookText.get()
                    wishModelWishBookTextGet = wishModelWishBookText.get();
                }
        }
        // The adapter receives the observable field itself, not the string read from it. The book
        // text goes to the first edit text even though it is registered under id 1.
        if ((dirtyFlags & 0xeL) != 0) {

            com.normerex.demo.library.binding.EditTextBindingAdapter.bindingString(this.mboundView1, wishModelWishBookText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.normerex.demo.library.binding.EditTextBindingAdapter.bindingString(this.mboundView2, wishModelWishAuthorText);
        }
        // Both click listeners are set together, so a null model sets both to null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(wishModelGetCancelListenr);
            this.mboundView4.setOnClickListener(wishModelGetSubmitListenr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wishModel.wishAuthorText
        flag 1 (0x2L): wishModel.wishBookText
        flag 2 (0x4L): wishModel
        flag 3 (0x8L): null
    flag mapping end*/
}
