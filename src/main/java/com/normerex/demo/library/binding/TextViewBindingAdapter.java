/*
 * Applies a typeface, named by a string, to a TextView by handing it to ViewUtil.setTextTypeface;
 * TextUtils.isEmpty makes null and empty names skip the call entirely.
 */
package com.normerex.demo.library.binding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.normerex.demo.library.util.ViewUtil;

public class TextViewBindingAdapter {

    @BindingAdapter(value = {"ele_typeface"}, requireAll = false)
    public static void textTypeface(@NonNull TextView textView, @NonNull String typeface) {
        if (textView != null && !TextUtils.isEmpty(typeface)) {
            ViewUtil.setTextTypeface(textView, typeface);
        }
    }

}
