/*
 * Holds the reader screen's bindable state: menu visibility and animations, brightness controls,
 * and the views that make up the screen. Observable fields notify the layout when set. The plain
 * fields, read through getters, hold listeners and views.
 */
package com.normerex.demo.ui.book.cartoon.base;

import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.normerex.demo.library.base.mvm2.MvmModel;

import javax.inject.Inject;

public class ReaderModel extends MvmModel {

    @Inject
    public ReaderModel() {
    }

    /**
     * Starts false, so the reader menu stays hidden until something sets it.
     */
    public final ObservableBoolean readerMenuVisible = new ObservableBoolean(false);

    /**
     * Both menu animations are null until set.
     */
    public final ObservableField<Animation> menuTopAnim = new ObservableField<>();

    public final ObservableField<Animation> menuBottomAnim = new ObservableField<>();

    /**
     * The brightness listeners stay null until a caller sets them.
     */
    private View.OnClickListener brightnessMinusListener;

    private View.OnClickListener brightnessPlusListener;

    private SeekBar.OnSeekBarChangeListener brightnessSeekBarChangeListener;

    /**
     * The seek bar runs from 0 to 255 by default, the usual range of the system screen brightness
     * setting, and its progress starts at 0.
     */
    public final ObservableInt brightnessSeekBarMax = new ObservableInt(255);

    public final ObservableInt brightnessSeekBarProgress = new ObservableInt(0);

    public final ObservableBoolean brightnessSwitchChecked = new ObservableBoolean();

    /**
     * Unlike the reader, top menu and catalog views, the bottom menu view is observable, so
     * replacing it reaches the layout; the other three are plain fields.
     */
    public final ObservableField<View> menuBottomView = new ObservableField<>();

    private View readerView;

    private View menuTopView;

    private View catalogView;

    public View getReaderView() {
        return readerView;
    }

    public void setReaderView(View readerView) {
        this.readerView = readerView;
    }

    public View getMenuTopView() {
        return menuTopView;
    }

    public void setMenuTopView(View menuTopView) {
        this.menuTopView = menuTopView;
    }

    public View getCatalogView() {
        return catalogView;
    }

    public void setCatalogView(View catalogView) {
        this.catalogView = catalogView;
    }

    public View.OnClickListener getBrightnessMinusListener() {
        return brightnessMinusListener;
    }

    public void setBrightnessMinusListener(View.OnClickListener brightnessMinusListener) {
        this.brightnessMinusListener = brightnessMinusListener;
    }

    public View.OnClickListener getBrightnessPlusListener() {
        return brightnessPlusListener;
    }

    public void setBrightnessPlusListener(View.OnClickListener brightnessPlusListener) {
        this.brightnessPlusListener = brightnessPlusListener;
    }

    public SeekBar.OnSeekBarChangeListener getBrightnessSeekBarChangeListener() {
        return brightnessSeekBarChangeListener;
    }

    public void setBrightnessSeekBarChangeListener(SeekBar.OnSeekBarChangeListener brightnessSeekBarChangeListener) {
        this.brightnessSeekBarChangeListener = brightnessSeekBarChangeListener;
    }
}
