// Stands in for XPopup's BasePopupView: a view shown in a dialog of its own, with create / show / dismiss callbacks.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder. */
    public View atView;
    public int maxHeight;
    public boolean moveUpToKeyboard = true;
    protected int gravity = Gravity.CENTER;
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, after the layout is inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxHeight() {
        return maxHeight;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> onDismiss());
            onCreate();
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (moveUpToKeyboard) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.gravity = gravity;
        lp.width = gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (dm.widthPixels * .8f);
        // In this stub any popup given an atView is placed below it, always below, whereas XPopup
        // uses the anchor for attach popups and shows them above it when there is no room below.
        if (atView != null) {
            // Just below the anchor, at its left edge.
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = location[0];
            lp.y = location[1] + atView.getHeight();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(lp);
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (isShow()) dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? max : Math.min(max, MeasureSpec.getSize(heightMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + .5f);
    }
}
