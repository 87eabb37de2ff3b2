/*
 * Binds a change listener to a SeekBar through setOnSeekBarChangeListener, which replaces any
 * earlier one; a null listener is ignored, so the previous listener stays.
 */
package com.normerex.demo.library.binding;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

public class SeekBarBindingAdapter {

    @BindingAdapter(value = {"ele_onSeekBarChange"}, requireAll = false)
    public static void seekBarChange(@NonNull SeekBar seekBar, @NonNull SeekBar.OnSeekBarChangeListener listener) {
        if (seekBar != null && listener != null) {
            seekBar.setOnSeekBarChangeListener(listener);
        }
    }

}
