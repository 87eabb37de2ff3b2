/*
 * Wires an AppSettingsModel's logout listener onto the footer's TextView. The setter only records
 * a dirty bit and schedules a rebind; executeBindings then takes the bits under the lock, reads
 * the listener and sets it as the TextView's click listener. No observable fields are watched, so
 * the listener is read again only when the model is replaced or everything is invalidated.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the logout footer of the settings list to settingsModel's logout listener. Bits in
 * mDirtyFlags: 0x1 settingsModel, 0x2 everything.
 */
public class LayoutAppSettingsAdapterItemFooterBindingImpl extends LayoutAppSettingsAdapterItemFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutAppSettingsAdapterItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of tagged views, the root LinearLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAppSettingsAdapterItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass, since the only mask used, 0x3, includes it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (42 == variableId) {
            setSettingsModel((com.normerex.demo.ui.settings.AppSettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsModel(@Nullable com.normerex.demo.ui.settings.AppSettingsModel SettingsModel) {
        this.mSettingsModel = SettingsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // requestRebind defers executeBindings, so several setter calls before the next frame
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable slots, no field change can concern this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter call during the pass set a fresh
            // bit and trigger another pass.
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.settings.AppSettingsModel settingsModel = mSettingsModel;
        android.view.View.OnClickListener settingsModelLogoutListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (settingsModel != null) {
                    // read settingsModel.logoutListener
                    settingsModelLogoutListener = settingsModel.getLogoutListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setSettingsModel(null) sets 0x1, the read is skipped, and the click
            // listener is cleared to null.
            this.mboundView1.setOnClickListener(settingsModelLogoutListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
