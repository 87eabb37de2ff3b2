/*
 * Data binding adapters for RadioGroup: radioChecked checks a button by id and checkChange
 * installs a check-change listener, and both skip a null group.
 */
package com.normerex.demo.reader.app.binding;

import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

public class RadioGroupBindingAdapter {

    @BindingAdapter("radioChecked")
    public static void radioChecked(RadioGroup radioGroup, int checid) {
        if (radioGroup != null) {
            // Ids of 0 or below are ignored, so a value of 0 keeps the current selection rather
            // than clearing it.
            if (checid > 0) {
                radioGroup.check(checid);
            }
        }
    }

    @BindingAdapter("checkChange")
    public static void checkChange(RadioGroup radioGroup, RadioGroup.OnCheckedChangeListener checkedChangeListener) {
        if (radioGroup != null && checkedChangeListener != null) {
            radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

}
