/*
 * Holds the bindable state for the cartoon intro screen. Book details and the chapter label are
 * ObservableFields, so bound views update when they are set. chapterOrder starts true. The two
 * adapters and two click listeners are plain fields behind getters and setters, so this class
 * sends no change notice when they are replaced. The class builds with an empty injectable
 * constructor.
 */
package com.normerex.demo.ui.book.cartoon.intro;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class CartoonIntroModel extends MvmModel {

    public final ObservableField<String> bookIcon = new ObservableField<>();
    public final ObservableField<String> bookName = new ObservableField<>();
    public final ObservableField<String> bookType = new ObservableField<>();
    public final ObservableField<String> bookIntro = new ObservableField<>();
    public final ObservableField<String> updateTime = new ObservableField<>();

    public final ObservableField<String> chapterName = new ObservableField<>();

    /**
     * Starts true; what true means for chapter order is decided by whoever reads it.
     */
    public final ObservableBoolean chapterOrder = new ObservableBoolean(true);
    /**
     * Plain fields: unlike the ObservableFields, setting these raises no change notification from
     * this class.
     */
    private RecyclerView.Adapter chapterAdapter;
    private RecyclerView.Adapter mainAdapter;
    private View.OnClickListener chapterOrderListener;
    private View.OnClickListener chapterAllListener;


    /**
     * Empty injectable constructor, so CartoonIntroModel_Factory can build a model with no
     * arguments.
     */
    @Inject
    public CartoonIntroModel() {
    }

    public RecyclerView.Adapter getChapterAdapter() {
        return chapterAdapter;
    }

    public void setChapterAdapter(RecyclerView.Adapter chapterAdapter) {
        this.chapterAdapter = chapterAdapter;
    }

    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public View.OnClickListener getChapterOrderListener() {
        return chapterOrderListener;
    }

    public void setChapterOrderListener(View.OnClickListener chapterOrderListener) {
        this.chapterOrderListener = chapterOrderListener;
    }

    public View.OnClickListener getChapterAllListener() {
        return chapterAllListener;
    }

    public void setChapterAllListener(View.OnClickListener chapterAllListener) {
        this.chapterAllListener = chapterAllListener;
    }
}
