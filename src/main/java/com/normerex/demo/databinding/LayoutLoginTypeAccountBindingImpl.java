/*
 * Keeps an account field, a password field and a visibility icon in step with a LoginModel.
 * Setting the model, or a change in one of its three observable fields, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads only the model values whose masks match, and pushes them into the views. Each
 * observable field sits in its own local slot, 0 to 2, so onFieldChange can map a change back to
 * its bit. The password input type is applied only on a full invalidation.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

/**
 * Binds the account and password page of the login screen. The password field is masked unless
 * loginModel.passwordVisible holds true, and the toggle icon follows the same value.
 */
public class LayoutLoginTypeAccountBindingImpl extends LayoutLoginTypeAccountBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the views tagged
     * for binding.
     */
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
    /**
     * Account text, fed from loginModel.accountText.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Password text: it receives passwordText, the input type and the masking transformation.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Visibility toggle: its drawable and its click listener both come from the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LayoutLoginTypeAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views, so bindings holds indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoginTypeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 passwordVisible, 1 accountText and 2 passwordText,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed while mapBindings locates the views, so each view's tag
        // is reset to null afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view, so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        // The field initializer set every bit. This replaces them with 0x10 alone, which every
        // mask in executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough, because 0x10 is covered by every mask
                // and other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that is not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of loginModel, and any other id is refused with false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (11 == variableId) {
            setLoginModel((com.normerex.demo.ui.user.login.LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginModel(@Nullable com.normerex.demo.ui.user.login.LoginModel LoginModel) {
        // Only the reference is stored here. Listeners on the new model's fields are set up on the
        // next executeBindings through updateRegistration.
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // Bit 3 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new model re-reads all three
            // fields and the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModelPasswordVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginModelAccountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginModelPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelPasswordVisible(androidx.databinding.ObservableField<java.lang.Boolean> LoginModelPasswordVisible, int fieldId) {
        // Only fieldId 0, a change of the whole field's value, sets the bit. Any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelAccountText(androidx.databinding.ObservableField<java.lang.String> LoginModelAccountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelPasswordText(androidx.databinding.ObservableField<java.lang.String> LoginModelPasswordText, int fieldId) {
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
            // Bits are taken and cleared in one locked step. A change that arrives while the views
            // are updated therefore sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.user.login.LoginModel loginModel = mLoginModel;
        androidx.databinding.ObservableField<java.lang.Boolean> loginModelPasswordVisible = null;
        boolean loginModelPasswordVisibleSafeUnbox = false;
        android.graphics.drawable.Drawable loginModelPasswordVisibleDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> loginModelAccountText = null;
        androidx.databinding.ObservableField<java.lang.String> loginModelPasswordText = null;
        android.view.View.OnClickListener loginModelPasswordListener = null;

        // 0x1f covers bits 0 to 4. With none set, the reads are skipped and every local keeps its
        // null or false default.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 or 4: the visibility value changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginModel != null) {
                        // read loginModel.passwordVisible
                        loginModelPasswordVisible = loginModel.passwordVisible;
                    }
                    // Moves slot 0 onto the field of the current model. With a null model it is
                    // called with null, so an old model's field is no longer tracked.
                    updateRegistration(0, loginModelPasswordVisible);


                    // safeUnbox turns a null Boolean into false. A missing model, field or value
                    // therefore leaves the password masked and shows ic_password_invisible.
                    loginModelPasswordVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((loginModelPasswordVisible != null) ? loginModelPasswordVisible.get() : null);
                    loginModelPasswordVisibleDrawable = loginModelPasswordVisibleSafeUnbox ? getDrawableFromResource(mboundView3, R.drawable.ic_password_visible) : getDrawableFromResource(mboundView3, R.drawable.ic_password_invisible);
            }
            // 0x1a is bits 1, 3 or 4, for the account field.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loginModel != null) {
                        // read loginModel.accountText
                        loginModelAccountText = loginModel.accountText;
                    }
                    updateRegistration(1, loginModelAccountText);
            }
            // 0x1c is bits 2, 3 or 4, for the password text field.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loginModel != null) {
                        // read loginModel.passwordText
                        loginModelPasswordText = loginModel.passwordText;
                    }
                    updateRegistration(2, loginModelPasswordText);
            }
            // 0x18 is bits 3 or 4 only. The listener is a plain getter with no observable, so only
            // a new model or a full invalidation re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (loginModel != null) {
                        // read loginModel.passwordListener
                        loginModelPasswordListener = loginModel.getPasswordListener();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: a new accountText value sets bit 0x2 only. Mask 0x1a matches, so the field
            // is re-registered and this EditText refreshed, while the password views are left
            // alone.
            com.normerex.demo.library.binding.EditTextBindingAdapter.bindingString(this.mboundView1, loginModelAccountText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full invalidation (0x10), so setting a new model keeps whatever
            // input type the view already has.
            if (getBuildSdkInt() >= 3) {
                this.mboundView2.setInputType(android.text.InputType.TYPE_CLASS_TEXT|android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.normerex.demo.library.binding.EditTextBindingAdapter.bindingString(this.mboundView2, loginModelPasswordText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This runs under the same 0x19 mask as the reads above, so the unboxed value and the
            // drawable are fresh here. Outside that mask they would still hold their false and
            // null defaults.
            com.normerex.demo.library.binding.EditTextBindingAdapter.transformationMethod(this.mboundView2, loginModelPasswordVisibleSafeUnbox);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, loginModelPasswordVisibleDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model gives a null listener, which clears any earlier click listener.
            this.mboundView3.setOnClickListener(loginModelPasswordListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginModel.passwordVisible
        flag 1 (0x2L): loginModel.accountText
        flag 2 (0x4L): loginModel.passwordText
        flag 3 (0x8L): loginModel
        flag 4 (0x10L): null
    flag mapping end*/
}
