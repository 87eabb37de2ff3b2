/*
 * Data binding adapters for Switch: one installs a checked-change listener and the other sets the
 * checked state; both skip a null switch, and the first also skips a null listener.
 */
package com.normerex.demo.reader.app.binding;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.BindingAdapter;

public class SwitchBindingAdapter {

    @BindingAdapter("switchCheckedChange")
    public static void switchCheckedChange(Switch aSwitch, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        if (aSwitch != null && (checkedChangeListener != null)) {
            aSwitch.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * setChecked fires an already installed listener whenever the state actually changes.
     */
    @BindingAdapter("switchSetChecked")
    public static void switchSetChecked(Switch aSwitch, boolean isCheck) {
        if (aSwitch != null) {
            aSwitch.setChecked(isCheck);
        }
    }

}
