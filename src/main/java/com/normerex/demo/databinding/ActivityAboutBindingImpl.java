/*
 * Pushes an about model and a title model onto the about screen's views and keeps them current.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, re-reads just the model
 * parts whose bits are set, and writes text, a text color and click listeners to four text views.
 * The title model goes to the included title layout, whose own pending work runs at the end of
 * each pass. Three observable fields of the about model are watched through registration slots 0
 * to 2.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.normerex.demo.library.databinding.LayoutTitleBinding;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: indices 0 to 4 are views of this layout and 5 is the included title
        // layout, which setIncludes places inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {com.normerex.demo.R.layout.layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array whose indices match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observable that executeBindings registers with
        // updateRegistration.
        super(bindingComponent, root, 3
            );
        // Slot 5 holds the included title layout's binding rather than a view.
        this.mboundView0 = (LayoutTitleBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Begins with a full invalidation so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full pass because every mask tested in executeBindings
                // includes it; assigning rather than OR-ing drops other bits, which changes
                // nothing for the same reason.
                mDirtyFlags = 0x20L;
        }
        // The included title binding is invalidated as well, so a full pass also refreshes the
        // title.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit of its own is set or the included title binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 13 selects the about model and 2 the title model; any other ID returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (13 == variableId) {
            setAboutModel((com.normerex.demo.ui.about.AboutModel) variable);
        }
        else if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x8 and schedules a rebind; the new model's observable fields
     * are registered only during that rebind, not here.
     */
    public void setAboutModel(@Nullable com.normerex.demo.ui.about.AboutModel AboutModel) {
        this.mAboutModel = AboutModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own property 13 before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Marks 0x10, which only the title branch (mask 0x30) tests, so a new title leaves the about
     * views untouched.
     */
    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the latest-edition flag, 1 the
        // edition text, 2 the update content. Returning true marks the change as needing a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAboutModelLatestEdition((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAboutModelEditionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAboutModelUpdateContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutModelLatestEdition(androidx.databinding.ObservableBoolean AboutModelLatestEdition, int fieldId) {
        // Only fieldId 0 sets a bit; any other field ID is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutModelEditionText(androidx.databinding.ObservableField<java.lang.String> AboutModelEditionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutModelUpdateContent(androidx.databinding.ObservableField<java.lang.String> AboutModelUpdateContent, int fieldId) {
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
        // Taking the bits and zeroing them under one lock means a setter running during this pass
        // sets a bit that survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutModelUpdateContentGet = null;
        int aboutModelLatestEditionGetColorCyLatestEditionYesAboutModelLatestEditionGetColorCyLatestEditionNo = 0;
        androidx.databinding.ObservableField<java.lang.String> aboutModelEditionText = null;
        androidx.databinding.ObservableBoolean aboutModelLatestEdition = null;
        com.normerex.demo.ui.about.AboutModel aboutModel = mAboutModel;
        boolean aboutModelLatestEditionGet = false;
        java.lang.String aboutModelEditionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> aboutModelUpdateContent = null;
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        android.view.View.OnClickListener aboutModelUpdateListener = null;
        android.view.View.OnClickListener aboutModelUserProtocolListener = null;
        android.view.View.OnClickListener aboutModelPrivacyProtocolListener = null;

        // 0x2f is every bit except the title model's; the about model's three observables are read
        // once here for the sub-blocks below, and a null model leaves all of them null.
        if ((dirtyFlags & 0x2fL) != 0) {



                if (aboutModel != null) {
                    // read aboutModel.latestEdition
                    aboutModelLatestEdition = aboutModel.latestEdition;
                    // read aboutModel.editionText
                    aboutModelEditionText = aboutModel.editionText;
                    // read aboutModel.updateContent
                    aboutModelUpdateContent = aboutModel.updateContent;
                }
            // Mask 0x29 covers a latest-edition change, a replaced model or a full refresh;
            // updateRegistration moves slot 0 to the current observable, or clears it when that is
            // null.
            if ((dirtyFlags & 0x29L) != 0) {
                    updateRegistration(0, aboutModelLatestEdition);

                    // A null observable leaves the flag false, which selects the not-latest color;
                    // both colors are read through mboundView2's resources.
                    if (aboutModelLatestEdition != null) {
                        // read aboutModel.latestEdition.get()
                        aboutModelLatestEditionGet = aboutModelLatestEdition.get();
                    }
                    // text colour depends on whether this is the latest edition
                    aboutModelLatestEditionGetColorCyLatestEditionYesAboutModelLatestEditionGetColorCyLatestEditionNo = ((aboutModelLatestEditionGet) ? (getColorFromResource(mboundView2, com.normerex.demo.R.color.cl_about_latest_edition_yes)) : (getColorFromResource(mboundView2, com.normerex.demo.R.color.cl_about_latest_edition_no)));
            }
            // Mask 0x2a covers an edition-text change, a replaced model or a full refresh; for
            // example, dirtyFlags 0x2 enters only this branch and the 0x2f block, so only
            // mboundView1's text is rewritten.
            if ((dirtyFlags & 0x2aL) != 0) {
                    updateRegistration(1, aboutModelEditionText);

                    if (aboutModelEditionText != null) {
                        // read aboutModel.editionText.get()
                        aboutModelEditionTextGet = aboutModelEditionText.get();
                    }
            }
            // Mask 0x2c covers an update-content change, a replaced model or a full refresh; slot
            // 2 follows the current observable.
            if ((dirtyFlags & 0x2cL) != 0) {
                    updateRegistration(2, aboutModelUpdateContent);

                    if (aboutModelUpdateContent != null) {
                        // read aboutModel.updateContent.get()
                        aboutModelUpdateContentGet = aboutModelUpdateContent.get();
                    }
            }
            // The listeners come from plain getters that are not observed, so they are re-read
            // only when the model is replaced or everything is invalidated (0x28); swapping a
            // listener inside the same model has no effect until then.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (aboutModel != null) {
                        // read aboutModel.updateListener
                        aboutModelUpdateListener = aboutModel.getUpdateListener();
                        // read aboutModel.userProtocolListener
                        aboutModelUserProtocolListener = aboutModel.getUserProtocolListener();
                        // read aboutModel.privacyProtocolListener
                        aboutModelPrivacyProtocolListener = aboutModel.getPrivacyProtocolListener();
                    }
            }
        }
        // Title bit 0x10 or full refresh 0x20 hands the title model to the included binding, which
        // binds it during its own pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, aboutModelEditionTextGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // mboundView2 gets the update listener here, and its text and color below, each under
            // its own mask.
            this.mboundView2.setOnClickListener(aboutModelUpdateListener);
            this.mboundView3.setOnClickListener(aboutModelUserProtocolListener);
            this.mboundView4.setOnClickListener(aboutModelPrivacyProtocolListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, aboutModelUpdateContentGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView2.setTextColor(aboutModelLatestEditionGetColorCyLatestEditionYesAboutModelLatestEditionGetColorCyLatestEditionNo);
        }
        // Runs the included title binding's pending bindings at the end of every pass, whether or
        // not the title changed.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutModel.latestEdition
        flag 1 (0x2L): aboutModel.editionText
        flag 2 (0x4L): aboutModel.updateContent
        flag 3 (0x8L): aboutModel
        flag 4 (0x10L): titleModel
        flag 5 (0x20L): null
    flag mapping end*/
}
