/*
 * Binds a table-based settings page that shows three included layouts (font size, page mode and
 * theme), each in its own table row, and passes one ReadModel to all three. The constructor places
 * views by index, registers each included binding as a contained binding and marks everything
 * dirty. setReadModel raises flag 0x1 and invalidateAll sets flag 0x2; executeBindings hands the
 * model to the children whenever either flag is set, then runs the children's own bindings. The
 * lifecycle owner and the pending-binding check are passed through to the children, so this
 * binding reports pending work whenever any child has some.
 */
package com.normerex.demo.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.BR;
import com.normerex.demo.reader.R;

public class LayoutReaderReadSettingsPager1BindingImpl extends LayoutReaderReadSettingsPager1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 covers the table root at slot 0, its three rows at slots 1 to 3 and the three
        // included bindings at slots 4 to 6; mapBindings is called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The row in slot 1 hosts the font-size layout, whose binding lands in slot 4; rows 2 and
        // 3 do the same for page mode (slot 5) and theme (slot 6).
        sIncludes.setIncludes(1, 
            new String[] {"layout_reader_read_setting_font_size"},
            new int[] {4},
            new int[] {R.layout.layout_reader_read_setting_font_size});
        sIncludes.setIncludes(2, 
            new String[] {"layout_reader_read_setting_page_mode"},
            new int[] {5},
            new int[] {R.layout.layout_reader_read_setting_page_mode});
        sIncludes.setIncludes(3, 
            new String[] {"layout_reader_read_setting_theme"},
            new int[] {6},
            new int[] {R.layout.layout_reader_read_setting_theme});
        // No view needs an id-based field, so only the index-based includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TableLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView1;
    @NonNull
    private final com.normerex.demo.reader.databinding.LayoutReaderReadSettingFontSizeBinding mboundView11;
    @NonNull
    private final android.widget.TableRow mboundView2;
    @NonNull
    private final com.normerex.demo.reader.databinding.LayoutReaderReadSettingPageModeBinding mboundView21;
    @NonNull
    private final android.widget.TableRow mboundView3;
    @NonNull
    private final com.normerex.demo.reader.databinding.LayoutReaderReadSettingThemeBinding mboundView31;

    public LayoutReaderReadSettingsPager1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array from the include table; the
        // private constructor then casts each slot to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutReaderReadSettingsPager1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means this binding observes nothing itself, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TableLayout) bindings[0];
        // Clearing the tag that the binding pass left on each container view leaves it free for
        // ordinary use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.normerex.demo.reader.databinding.LayoutReaderReadSettingFontSizeBinding) bindings[4];
        // Registering the included binding as contained ties it to this parent, so the parent
        // coordinates the child's rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.normerex.demo.reader.databinding.LayoutReaderReadSettingPageModeBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.normerex.demo.reader.databinding.LayoutReaderReadSettingThemeBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        // Tags the root with this binding so that binding lookups on the root view return this
        // instance.
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings push the model, still null at this
        // point, into all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 alone still passes the 0x3 mask in
                // executeBindings, so a pending readModel flag it replaces does not lose its
                // rebind.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so their own views refresh on the next pass and
        // not only the model reference they receive.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the children are asked afterwards without
            // holding it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only readModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.readModel == variableId) {
            setReadModel((com.normerex.demo.reader.app.model.ReadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadModel(@Nullable com.normerex.demo.reader.app.model.ReadModel ReadModel) {
        // A null model is allowed and reaches the children as null on the next pass.
        this.mReadModel = ReadModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readModel);
        // This schedules executeBindings rather than running it now, so several setter calls in a
        // row lead to a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included layout gets the same owner, so all three follow this binding's lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh flags and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;

        // Example: after setReadModel alone dirtyFlags is 0x1, and after invalidateAll it is 0x2;
        // each passes the 0x3 mask and forwards the model.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView11.setReadModel(readModel);
                this.mboundView21.setReadModel(readModel);
                this.mboundView31.setReadModel(readModel);
        }
        // The children run every pass whatever the flags are, so their own pending changes are
        // applied together with this binding's.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readModel
        flag 1 (0x2L): null
    flag mapping end*/
}
