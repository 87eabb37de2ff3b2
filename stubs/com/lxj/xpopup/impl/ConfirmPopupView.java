// Stands in for XPopup's confirm and input-confirm popups: a title, a text or an input box, cancel and confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class ConfirmPopupView extends BasePopupView {

    public CharSequence title, content, hint, cancelText, confirmText;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public OnInputConfirmListener inputConfirmListener;
    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(20), dp(16), dp(20), dp(8));
        TextView titleView = text(title, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        box.addView(titleView);
        EditText input = null;
        if (inputConfirmListener != null) {
            input = new EditText(getContext());
            input.setHint(hint);
            box.addView(input);
        } else if (!TextUtils.isEmpty(content)) {
            box.addView(text(content, 15));
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            // Default button texts are fixed in code here, whereas XPopup takes them from its
            // string resources.
            TextView cancel = text(cancelText == null ? "取消" : cancelText, 15);
            cancel.setOnClickListener(v -> {
                dismiss();
                if (cancelListener != null) cancelListener.onCancel();
            });
            buttons.addView(cancel);
        }
        TextView confirm = text(confirmText == null ? "确定" : confirmText, 15);
        confirm.setTextColor(0xFF1E88E5);
        EditText inputView = input;
        confirm.setOnClickListener(v -> {
            dismiss();
            if (inputConfirmListener != null) inputConfirmListener.onConfirm(inputView.getText().toString());
            else if (confirmListener != null) confirmListener.onConfirm();
        });
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box);
    }

    private TextView text(CharSequence value, int sp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        view.setPadding(dp(8), dp(8), dp(8), dp(8));
        return view;
    }
}
