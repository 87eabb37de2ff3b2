/*
 * Concrete binding for activity_login that records which model changed as bits, schedules a
 * rebind, and on the next pass copies only the affected values into views. Setters and
 * invalidateAll raise bits under the object lock, and executeBindings takes and clears them in one
 * step. It then reads the model getters once and pushes the values to the pager, the eight
 * clickable views and the included title binding. The included title layout is invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

/**
 * Binds activity_login: the login type pager takes loginModel's adapter, and the buttons and links
 * take loginModel's click listeners. Bits in mDirtyFlags: 0x1 titleModel, 0x2 loginModel, 0x4
 * everything.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Describes the one included layout: slot 0, the root, contains layout_title, whose binding
     * lands at index 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {10},
            new int[] {R.layout.layout_title});
        // Views found by resource id rather than by binding tag; the tab strip gets index 11,
        // which makes the array 12 long.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_login_type_tab, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutTitleBinding mboundView01;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array, placing tagged
        // views, the included binding and id-mapped views at the indices listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding never watches an observable, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find this view, now that the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[10];
        // Registers the included binding as a child so the library treats it as part of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.vpLoginTypePager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because a full rebind covers every narrower bit.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 routes to the title model and 11 to the login model; any other id returns false, so
        // callers can tell the variable is not used by this layout.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (11 == variableId) {
            setLoginModel((com.normerex.demo.ui.user.login.LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        // The field is written before the bit is raised, so a pass that sees 0x1 also reads the
        // new model.
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable dispatches on, so observers of this binding learn
        // which property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setLoginModel(@Nullable com.normerex.demo.ui.user.login.LoginModel LoginModel) {
        this.mLoginModel = LoginModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down to the included title binding so both follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing in one lock means a setter racing with this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.ui.user.login.LoginModel loginModel = mLoginModel;
        androidx.viewpager.widget.PagerAdapter loginModelLoginTypeAdapter = null;
        android.view.View.OnClickListener loginModelLoginListener = null;
        android.view.View.OnClickListener loginModelRegisterListener = null;
        android.view.View.OnClickListener loginModelForgetListener = null;
        android.view.View.OnClickListener loginModelLoginQQListener = null;
        android.view.View.OnClickListener loginModelLoginWechatListener = null;
        android.view.View.OnClickListener loginModelLoginWeboListener = null;
        android.view.View.OnClickListener loginModelUserProtocolListener = null;
        android.view.View.OnClickListener loginModelPrivacyProtocolListener = null;

        // 0x6 is loginModel or full rebind; with a null model every value stays null, so the pager
        // gets a null adapter and every click listener is cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (loginModel != null) {
                    loginModelLoginTypeAdapter = loginModel.getLoginTypeAdapter();
                    loginModelLoginListener = loginModel.getLoginListener();
                    loginModelRegisterListener = loginModel.getRegisterListener();
                    loginModelForgetListener = loginModel.getForgetListener();
                    loginModelLoginQQListener = loginModel.getLoginQQListener();
                    loginModelLoginWechatListener = loginModel.getLoginWechatListener();
                    loginModelLoginWeboListener = loginModel.getLoginWeboListener();
                    loginModelUserProtocolListener = loginModel.getUserProtocolListener();
                    loginModelPrivacyProtocolListener = loginModel.getPrivacyProtocolListener();
                }
        }
        // 0x5 is titleModel or full rebind. Example: after only setTitleModel the flags are 0x1,
        // so 0x1&0x6 is 0 and the listeners are left alone while this branch forwards the title.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.normerex.demo.library.binding.ViewPagerBindingAdapter.pagerAdapter(this.vpLoginTypePager, loginModelLoginTypeAdapter);
            this.mboundView2.setOnClickListener(loginModelLoginListener);
            this.mboundView3.setOnClickListener(loginModelRegisterListener);
            this.mboundView4.setOnClickListener(loginModelForgetListener);
            this.mboundView5.setOnClickListener(loginModelLoginQQListener);
            this.mboundView6.setOnClickListener(loginModelLoginWechatListener);
            this.mboundView7.setOnClickListener(loginModelLoginWeboListener);
            this.mboundView8.setOnClickListener(loginModelUserProtocolListener);
            this.mboundView9.setOnClickListener(loginModelPrivacyProtocolListener);
        }
        // Runs the included title binding's pending work in this same pass, after its model was
        // set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): loginModel
        flag 2 (0x4L): null
    flag mapping end*/
}
