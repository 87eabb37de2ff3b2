// Stands in for XPopup's loading popup: a spinner with an optional line of text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

    private final CharSequence title;

    public LoadingPopupView(@NonNull Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate() {
        // Built in code from a ProgressBar and a TextView, unlike XPopup, which inflates its own
        // loading layout.
        LinearLayout box = new LinearLayout(getContext());
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(dp(16), dp(16), dp(16), dp(16));
        box.addView(new ProgressBar(getContext()));
        if (title != null) {
            TextView text = new TextView(getContext());
            text.setText(title);
            text.setTextColor(0xFF333333);
            text.setPadding(dp(12), 0, 0, 0);
            box.addView(text);
        }
        addView(box);
    }
}
