/*
 * State holder behind the bookshelf layout's data binding. The observable fields carry the login,
 * search hint, edit, check and search states, and bound views update when they are set. The
 * listeners, adapters and text watcher are plain fields that the view model fills in and the
 * binding reads through the getters. The @Inject no-argument constructor lets Dagger create it
 * without dependencies.
 */
package com.normerex.demo.app.main.bookshelf;

import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class BookShelfModel extends MvmModel {
    /**
     * The observable fields are final, so the binding always observes the same instances; change
     * their values with set() and never swap the objects.
     */
    public final ObservableBoolean loginState=new ObservableBoolean();
    public final ObservableField<String> searchHintText = new ObservableField<>();
    public final ObservableBoolean editMode = new ObservableBoolean();
    public final ObservableBoolean checkState = new ObservableBoolean();
    public final ObservableBoolean searchState = new ObservableBoolean();

    /**
     * These setters only store the value and send no change notification. A getter called before
     * its setter returns null.
     */
    private View.OnClickListener checkClickListener;
    private View.OnClickListener editClickListener;
    private View.OnClickListener loginClickListener;
    /**
     * Raw RecyclerView.Adapter types let any adapter subclass be stored here.
     */
    private RecyclerView.Adapter mainAdapter;
    private RecyclerView.Adapter searchAdapter;
    private TextWatcher editTextChangedListener;

    @Inject
    public BookShelfModel() {
    }

    public View.OnClickListener getCheckClickListener() {
        return checkClickListener;
    }

    public void setCheckClickListener(View.OnClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    public View.OnClickListener getEditClickListener() {
        return editClickListener;
    }

    public void setEditClickListener(View.OnClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public View.OnClickListener getLoginClickListener() {
        return loginClickListener;
    }

    public void setLoginClickListener(View.OnClickListener loginClickListener) {
        this.loginClickListener = loginClickListener;
    }

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public RecyclerView.Adapter getSearchAdapter() {
        return searchAdapter;
    }

    public void setSearchAdapter(RecyclerView.Adapter searchAdapter) {
        this.searchAdapter = searchAdapter;
    }

    public TextWatcher getEditTextChangedListener() {
        return editTextChangedListener;
    }

    public void setEditTextChangedListener(TextWatcher editTextChangedListener) {
        this.editTextChangedListener = editTextChangedListener;
    }
}
