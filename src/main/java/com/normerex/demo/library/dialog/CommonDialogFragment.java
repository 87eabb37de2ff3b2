/*
 * Shows a dialog whose body is a view supplied through Builder. build copies the view, window
 * animation, cancel flag and dismiss listener into a new fragment. onCreateView inflates a frame
 * layout and adds the view to it, and onViewCreated sets the dialog's title feature, cancel and
 * back-key behaviour and animation. onStart clears the window background, show adds the fragment
 * in its own transaction, and onDismiss passes the dismissal on to the listener after the base
 * class handles it.
 */
package com.normerex.demo.library.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.normerex.demo.framework.dialog.BaseDialogFragment;
import com.normerex.demo.library.R;

import java.lang.ref.WeakReference;

/**
 * Dialog fragment that places a caller-supplied view inside a transparent frame; instances come
 * from Builder (a copy the system rebuilds closes at once).
 */
public class CommonDialogFragment extends BaseDialogFragment {
    /**
     * Held weakly; mContentViewHolder keeps the view alive for the life of the fragment.
     */
    private WeakReference<View> mContentView;
    private View mContentViewHolder;
    /**
     * Window animation style resource; onViewCreated applies it only when it is above 0, so the
     * Builder default of 0 leaves the theme's animations.
     */
    private int mDialogAnimRes;
    /**
     * One flag drives three settings: cancel on outside touch, setCancelable, and whether the back
     * key is consumed; Builder defaults it to true.
     */
    private boolean mCancelableOutside;
    /**
     * Held weakly; mDismissListenerHolder keeps the listener alive for the life of the fragment.
     */
    private WeakReference<DialogInterface.OnDismissListener> mDismissListener;
    private DialogInterface.OnDismissListener mDismissListenerHolder;

    /**
     * The fragment system re-creates the class through this public no-argument constructor, and
     * such a copy gets none of the Builder's fields.
     */
    public CommonDialogFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A copy the system rebuilt (after a rotation or a process restore) has no content view:
        // it closes, and its host shows the dialog afresh.
        if (mContentView == null) {
            // Execution continues after this call, so the empty layout is still inflated and
            // returned for the closing copy.
            dismissAllowingStateLoss();
        }
        // Inflated with a null parent, so layout params are not generated from the XML root's
        // layout attributes.
        View rootView = inflater.inflate(R.layout.fragment_common_dialog, null);
        // The reference holds null when the Builder had no content view, or when the view has been
        // collected, and then the frame stays empty.
        if(mContentView != null && mContentView.get() != null){
            ((FrameLayout) rootView.findViewById(R.id.comment_root_view)).addView(mContentView.get());
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null){
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(mCancelableOutside);
            // setCancelable(false) already blocks cancel by back key; the key listener below also
            // consumes the back event itself.
            dialog.setCancelable(mCancelableOutside);
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back press when the dialog is not cancelable;
                    // otherwise it passes on and the dialog cancels as usual. Other keys are never
                    // consumed.
                    return !mCancelableOutside;
                }
                return false;
            });

            if (dialog.getWindow() != null && mDialogAnimRes > 0) {
                dialog.getWindow().setWindowAnimations(mDialogAnimRes);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null){
            Window window = dialog.getWindow();
            if(window != null) {
                // With a transparent window background only the inflated layout and the content
                // view are drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Committing with state loss allowed means a call after the host saved its state does not
        // throw, but the add can be lost when state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Nothing is called when no listener was set or the reference was cleared.
        if(mDismissListener != null && mDismissListener.get() != null) {
            mDismissListener.get().onDismiss(dialog);
        }
    }

    /**
     * Nothing is checked: without a content view the weak reference is still created, so the
     * fragment does not close itself and shows an empty frame.
     */
    public static class Builder{
        private View contentView;
        private int dialogAnimRes;
        private boolean cancelableOutside = true;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setDialogAnimRes(int dialogAnimRes) {
            this.dialogAnimRes = dialogAnimRes;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * The fragment keeps strong references to the view and listener alongside its weak ones.
         */
        public CommonDialogFragment build(){
            CommonDialogFragment dialogFragment = new CommonDialogFragment();
            dialogFragment.mContentView = new WeakReference<>(contentView);
            dialogFragment.mContentViewHolder = contentView;
            dialogFragment.mDialogAnimRes = dialogAnimRes;
            dialogFragment.mCancelableOutside = cancelableOutside;
            dialogFragment.mDismissListener = new WeakReference<>(dismissListener);
            dialogFragment.mDismissListenerHolder = dismissListener;
            return dialogFragment;
        }
    }
}
