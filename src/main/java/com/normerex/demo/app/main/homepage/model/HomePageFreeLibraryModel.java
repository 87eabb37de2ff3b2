/*
 * Holds the state a data-bound free-library section reads: two observable texts, a title font path
 * with a preset value, and an adapter and click listener. The owner sets the adapter and listener
 * through the setters, and bindings read them through the getters. The injectable empty
 * constructor lets the dependency graph create it.
 */
package com.normerex.demo.app.main.homepage.model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class HomePageFreeLibraryModel extends MvmModel {
    public final ObservableField<String> libraryText = new ObservableField<>();
    public final ObservableField<String> libraryDesc = new ObservableField<>();
    /**
     * Starts with the font asset path, so the title has a font before anything sets one.
     */
    public final ObservableField<String> titleTextFont = new ObservableField<>("fonts/font_text_style1.TTF");

    /**
     * The adapter and listener stay null until set, so a binding that reads them earlier gets
     * null.
     */
    private RecyclerView.Adapter freeLibraryAdapter;
    private View.OnClickListener freeLibraryListener;

    @Inject
    public HomePageFreeLibraryModel() {}

    public View.OnClickListener getFreeLibraryListener() {
        return freeLibraryListener;
    }

    public void setFreeLibraryListener(View.OnClickListener freeLibraryListener) {
        this.freeLibraryListener = freeLibraryListener;
    }

    public RecyclerView.Adapter getFreeLibraryAdapter() {
        return freeLibraryAdapter;
    }

    public void setFreeLibraryAdapter(RecyclerView.Adapter freeLibraryAdapter) {
        this.freeLibraryAdapter = freeLibraryAdapter;
    }
}
