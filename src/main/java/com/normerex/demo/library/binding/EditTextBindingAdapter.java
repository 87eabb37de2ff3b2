/*
 * Binds an EditText both ways: one adapter toggles masking of its text, the other keeps an
 * ObservableField<String> and the text in step. WATCHERS ties each EditText to the one TextWatcher
 * currently pushing its edits into a field, so rerunning the adapter swaps that watcher instead of
 * stacking another.
 */
package com.normerex.demo.library.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import java.util.Map;
import java.util.WeakHashMap;

public class EditTextBindingAdapter {

    /**
     * A WeakHashMap holds its EditText keys weakly, so an entry here does not keep a discarded
     * view alive.
     */
    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    @BindingAdapter(value = {"ele_paswordHidden"}, requireAll = false)
    public static void transformationMethod(@NonNull EditText etv, boolean transformationMethod) {
        // true selects HideReturnsTransformationMethod, which shows the plain text; false selects
        // PasswordTransformationMethod, which masks it.
        if (etv != null) {
            //control password is show or hide
            etv.setTransformationMethod(transformationMethod ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            //moving the Cursor to the End
            if (etv.getText() != null) {
                etv.setSelection(etv.getText().length());
            }
        }
    }

    @BindingAdapter(value = {"ele_bindingString"}, requireAll = false)
    public static void bindingString(@NonNull EditText etv, @NonNull ObservableField<String> bindingString) {
        if (etv != null && bindingString != null) {
            // Dropping the previous watcher first means a field replaced on rebind stops receiving
            // this view's edits; without it each rebind would add one more writer.
            TextWatcher oldWatcher = WATCHERS.remove(etv);
            if (oldWatcher != null) {
                etv.removeTextChangedListener(oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    bindingString.set(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            // The watcher is attached before the setText below, so that setText also fires
            // onTextChanged and writes the same text back into the field.
            etv.addTextChangedListener(watcher);
            WATCHERS.put(etv, watcher);

            String newString = bindingString.get();
            // Skips setText when the text already equals the field, so the cursor is not
            // reset. A null field never clears the view.
            if (!etv.getText().toString().equals(newString)) {
                if (newString != null) {
                    etv.setText(newString);
                }
            }
        }
    }

}
