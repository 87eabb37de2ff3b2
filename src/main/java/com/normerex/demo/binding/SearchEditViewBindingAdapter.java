/*
 * Data binding adapters that forward layout attributes to a SearchEditView. Most pass on a value
 * only when the view and value are non-null, or non-empty for text, and otherwise leave the
 * earlier setting. searchValueBinding keeps an ObservableField and the inner EditText in step both
 * ways. The field's value is pushed into the EditText on each binding, and a TextWatcher writes
 * typed text back to the field. sbfWatchers remembers one watcher per EditText so that rebinding
 * replaces it instead of adding another.
 */
package com.normerex.demo.binding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import java.util.Map;
import java.util.WeakHashMap;

import com.normerex.demo.view.SearchEditView;

public class SearchEditViewBindingAdapter {

    /**
     * Weak keys mean an entry does not keep its EditText alive, and it goes away once the view is
     * collected.
     */
    private static final Map<View, TextWatcher> sbfWatchers = new WeakHashMap<>();

    @BindingAdapter("searchLeftIcon")
    public static void searchLeftIcon(SearchEditView searchEditView, int resId){
        // Only positive ids are applied; 0 and negatives leave the icon unchanged.
        if(searchEditView!=null&&resId>0){
            searchEditView.setLeftIcon(resId);
        }
    }

    @BindingAdapter("searchHintText")
    public static void searchHintText(SearchEditView searchEditView, String text){
        if(searchEditView!=null&& !TextUtils.isEmpty(text)){
            searchEditView.setHintText(text);
        }
    }

    @BindingAdapter("searchRightText")
    public static void searchRightText(SearchEditView searchEditView, String text){
        if(searchEditView!=null&& !TextUtils.isEmpty(text)){
            searchEditView.setRightText(text);
        }
    }

    @BindingAdapter("searchHintTextListener")
    public static void searchHintTextListener(SearchEditView searchEditView, View.OnClickListener listener){
        if(searchEditView!=null&& listener !=null){
            searchEditView.setHintTextListener(listener);
        }
    }

    @BindingAdapter("searchRightTextListener")
    public static void searchRightTextListener(SearchEditView searchEditView, View.OnClickListener listener){
        if(searchEditView!=null&& listener !=null){
            searchEditView.setRightTextListener(listener);
        }
    }

    @BindingAdapter("searchEditActionListener")
    public static void searchEditActionListener(SearchEditView searchEditView, TextView.OnEditorActionListener listener){
        if(searchEditView!=null&& listener !=null){
            searchEditView.setEditActionListener(listener);
        }
    }

    @BindingAdapter("searchTextChangedListener")
    public static void searchTextChangedListener(SearchEditView searchEditView, TextWatcher listener){
        if(searchEditView!=null&& listener !=null){
            searchEditView.setEditTextChangedListener(listener);
        }
    }

    @BindingAdapter("searchValueBinding")
    public static void searchValueBinding(SearchEditView searchEditView, ObservableField<String> sbf){
        if(searchEditView==null||searchEditView.getEtEditText()==null){
            return;
        }

        // With no field to bind, no watcher is added and any earlier watcher stays attached.
        if (sbf == null) {
            return;
        }

        String newValue = sbf.get();
        // The field's value is written into the EditText only when it differs from the
        // current text. Otherwise the text the user is typing would be overwritten with the same
        // value.
        if (!searchEditView.getEtEditText().getText().toString().equals(newValue) && newValue !=null) {
            searchEditView.getEtEditText().setText(newValue);
        }

        // Dropping the earlier watcher first means only one watcher, tied to the latest field,
        // writes back; without this each rebinding would add another.
        TextWatcher oldWatcher = sbfWatchers.remove(searchEditView.getEtEditText());
        if (oldWatcher != null) {
            searchEditView.getEtEditText().removeTextChangedListener(oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "ab" sets the field to "ab". If that triggers a rebinding, the equality
                // check above finds the text already equal, so setText is skipped and no loop
                // starts.
                sbf.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        sbfWatchers.put(searchEditView.getEtEditText(), watcher);
        searchEditView.getEtEditText().addTextChangedListener(watcher);

    }


}
