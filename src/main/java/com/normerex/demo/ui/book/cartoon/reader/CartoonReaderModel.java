/*
 * Holds the state and callbacks that the cartoon reader's data-binding layouts read. Observable
 * fields cover the title, brightness menu, speed slider, download status and catalog order. Plain
 * references hold adapters, layout managers, and click, scroll and seek-bar listeners. Observable
 * fields push changes to bound views as soon as they are set. The plain setters raise no change
 * notice of their own, so a binding only sees their values when it evaluates. Adapters and
 * listeners should therefore be set before the layouts bind.
 */
package com.normerex.demo.ui.book.cartoon.reader;

import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.R;
import com.normerex.demo.ui.book.cartoon.base.ReaderModel;

import javax.inject.Inject;

public class CartoonReaderModel extends ReaderModel {

    /**
     * The injectable no-argument constructor lets Dagger create the model with no dependencies;
     * every field starts from its initializer.
     */
    @Inject
    public CartoonReaderModel() {
    }

    /**
     * Null until set.
     */
    public final ObservableField<String> wordTitle = new ObservableField<>();
    /**
     * Visibility and the Animation for the brightness panel; it starts hidden with no animation.
     */
    public final ObservableBoolean menuBrightnessVisible = new ObservableBoolean(false);
    public final ObservableField<Animation> menuBrightnessAnim = new ObservableField<>();
    /**
     * Speed slider range: progress starts at 0 of a maximum of 100, so a midpoint setting would be
     * 50.
     */
    public final ObservableInt menuSpeedSeekBarMax = new ObservableInt(100);
    public final ObservableInt menuSpeedSeekBarProgress = new ObservableInt(0);
    /**
     * The download flag and progress default to false and 0, and the progress display stays hidden
     * until it is turned on.
     */
    public final ObservableBoolean downloadState = new ObservableBoolean();
    public final ObservableInt downloadProgress = new ObservableInt();
    public final ObservableBoolean downloadProgressVisible = new ObservableBoolean(false);
    /**
     * Holds a drawable resource id rather than a flag, so the order icon changes when another id
     * is set. It starts on the up icon.
     */
    public final ObservableInt catalogOrder = new ObservableInt(R.drawable.ic_book_intro_cartoon_chapter_up);//catalog order

    /**
     * One adapter and layout manager pair for the page list and one for the catalog list; all are
     * null until set.
     */
    private RecyclerView.Adapter mainAdapter;
    private RecyclerView.Adapter catalogAdapter;
    private RecyclerView.LayoutManager mainLayoutManager;
    private RecyclerView.LayoutManager catalogLayoutManager;

    /**
     * Click handlers for the reader's buttons, each null until its setter runs.
     */
    private View.OnClickListener backClickListener;
    private View.OnClickListener downloadClickListener;
    private View.OnClickListener shareClickListener;
    private View.OnClickListener errorClickListener;
    private View.OnClickListener prevClickListener;
    private View.OnClickListener nextClickListener;
    private View.OnClickListener catalogClickListener;
    private View.OnClickListener catalogOrderClickListener;
    private View.OnClickListener brightnessClickListener;
    private View.OnClickListener landScapeClickListener;
    private View.OnClickListener portraitClickListener;
    private View.OnClickListener commentClickListener;

    /**
     * Scroll and seek-bar callbacks; like the click handlers, these are plain references with no
     * change notice.
     */
    private RecyclerView.OnScrollListener recyclerScrollListener;

    private SeekBar.OnSeekBarChangeListener menuSpeedSeekBarChangeListener;

    /**
     * Getters return exactly what the matching setter stored. A value set after a layout has bound
     * is only seen once that binding is evaluated again.
     */
    public RecyclerView.Adapter getMainAdapter() {
        return mainAdapter;
    }

    public void setMainAdapter(RecyclerView.Adapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    public RecyclerView.Adapter getCatalogAdapter() {
        return catalogAdapter;
    }

    public void setCatalogAdapter(RecyclerView.Adapter catalogAdapter) {
        this.catalogAdapter = catalogAdapter;
    }

    public RecyclerView.LayoutManager getMainLayoutManager() {
        return mainLayoutManager;
    }

    public void setMainLayoutManager(RecyclerView.LayoutManager mainLayoutManager) {
        this.mainLayoutManager = mainLayoutManager;
    }

    public RecyclerView.LayoutManager getCatalogLayoutManager() {
        return catalogLayoutManager;
    }

    public void setCatalogLayoutManager(RecyclerView.LayoutManager catalogLayoutManager) {
        this.catalogLayoutManager = catalogLayoutManager;
    }

    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public View.OnClickListener getDownloadClickListener() {
        return downloadClickListener;
    }

    public void setDownloadClickListener(View.OnClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    public View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }

    public void setShareClickListener(View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public View.OnClickListener getErrorClickListener() {
        return errorClickListener;
    }

    public void setErrorClickListener(View.OnClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
    }

    public View.OnClickListener getPrevClickListener() {
        return prevClickListener;
    }

    public void setPrevClickListener(View.OnClickListener prevClickListener) {
        this.prevClickListener = prevClickListener;
    }

    public View.OnClickListener getNextClickListener() {
        return nextClickListener;
    }

    public void setNextClickListener(View.OnClickListener nextClickListener) {
        this.nextClickListener = nextClickListener;
    }

    public View.OnClickListener getCatalogClickListener() {
        return catalogClickListener;
    }

    public void setCatalogClickListener(View.OnClickListener catalogClickListener) {
        this.catalogClickListener = catalogClickListener;
    }

    public View.OnClickListener getBrightnessClickListener() {
        return brightnessClickListener;
    }

    public void setBrightnessClickListener(View.OnClickListener brightnessClickListener) {
        this.brightnessClickListener = brightnessClickListener;
    }

    public View.OnClickListener getLandScapeClickListener() {
        return landScapeClickListener;
    }

    public void setLandScapeClickListener(View.OnClickListener landScapeClickListener) {
        this.landScapeClickListener = landScapeClickListener;
    }

    public View.OnClickListener getPortraitClickListener() {
        return portraitClickListener;
    }

    public void setPortraitClickListener(View.OnClickListener portraitClickListener) {
        this.portraitClickListener = portraitClickListener;
    }

    public View.OnClickListener getCommentClickListener() {
        return commentClickListener;
    }

    public void setCommentClickListener(View.OnClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public RecyclerView.OnScrollListener getRecyclerScrollListener() {
        return recyclerScrollListener;
    }

    public void setRecyclerScrollListener(RecyclerView.OnScrollListener recyclerScrollListener) {
        this.recyclerScrollListener = recyclerScrollListener;
    }

    public SeekBar.OnSeekBarChangeListener getMenuSpeedSeekBarChangeListener() {
        return menuSpeedSeekBarChangeListener;
    }

    public void setMenuSpeedSeekBarChangeListener(SeekBar.OnSeekBarChangeListener menuSpeedSeekBarChangeListener) {
        this.menuSpeedSeekBarChangeListener = menuSpeedSeekBarChangeListener;
    }

    public View.OnClickListener getCatalogOrderClickListener() {
        return catalogOrderClickListener;
    }

    public void setCatalogOrderClickListener(View.OnClickListener catalogOrderClickListener) {
        this.catalogOrderClickListener = catalogOrderClickListener;
    }
}
