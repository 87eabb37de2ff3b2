// Stands in for XPopup's center and bottom list popups: an optional title over rows of text; a tapped row is reported.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class ListPopupView extends BasePopupView {

    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public ListPopupView(@NonNull Context context, int gravity, CharSequence title, String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.gravity = gravity;
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        // Rows are plain TextViews built in code inside a ScrollView, unlike XPopup, which
        // inflates its own list layout and fills it through a RecyclerView.
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            TextView titleView = row(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(titleView);
        }
        for (int i = 0; i < data.length; i++) {
            TextView row = row(data[i]);
            if (iconIds != null) row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            int position = i;
            row.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(position, data[position]);
            });
            box.addView(row);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(box);
        addView(scroll);
    }

    private TextView row(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(0xFF333333);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }
}
