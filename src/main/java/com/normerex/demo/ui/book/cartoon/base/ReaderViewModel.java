/*
 * Keeps a reader screen's menu and brightness controls in step with the shared model and the saved
 * reading settings. initialize() must run once mView and mModel are set, because it copies views
 * from mView into mModel and registers the click and seek-bar handlers. It then restores the saved
 * brightness. Each brightness change follows one path: update the seek-bar progress, apply it to
 * the activity through BrightnessUtils, then save both the level and the auto flag to ReadSetting.
 * toggleMenu() flips menu visibility and picks animations from the state before the flip.
 */
package com.normerex.demo.ui.book.cartoon.base;

import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;

import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.reader.helper.ReadSetting;
import com.normerex.demo.reader.util.BrightnessUtils;

import javax.inject.Inject;

public abstract class ReaderViewModel<V extends ReaderListener, M extends ReaderModel> extends MvmViewModel<ReaderListener, ReaderModel> {
    /**
     * Assigned only through setListener(); the methods here call mView instead.
     */
    protected V mReaderListener;
    @Inject
    protected M mReaderModel;

    public void setListener(V listener) {
        mReaderListener = listener;
    }

    /**
     * Views must be copied into the model before initMenuBrightness(), since that method reaches
     * the activity through mView.
     */
    public void initialize() {
        mModel.setReaderView(mView.readerView());
        mModel.setMenuTopView(mView.menuTopView());
        mModel.menuBottomView.set(mView.menuBottomView());
        mModel.setCatalogView(mView.catalogView());
        mModel.setBrightnessMinusListener(this::onBrightnessMinusClick);
        mModel.setBrightnessPlusListener(this::onBrightnessPlusClick);
        mModel.setBrightnessSeekBarChangeListener(brightnessSeekBarListener);
        initMenuBrightness();
    }

    /**
     * Restores the saved level and auto flag first, so setReaderBrightness() sees the saved switch
     * state.
     */
    private void initMenuBrightness() {
        mModel.brightnessSeekBarProgress.set(ReadSetting.getInstance().getBrightness());
        mModel.brightnessSwitchChecked.set(ReadSetting.getInstance().getBrightnessAuto());
        setReaderBrightness(mModel.brightnessSwitchChecked.get());
    }



    /**
     * Any press first clears the auto flag, even when the step is then refused. Example: at
     * progress 0 the new value is -1, so the method returns with auto already off. If the new
     * level matches the current screen brightness, the auto flag is set on again.
     */
    private void onBrightnessMinusClick(View view) {
        if (mModel.brightnessSwitchChecked.get()) {
            mModel.brightnessSwitchChecked.set(false);
        }
        int progress = mModel.brightnessSeekBarProgress.get() - 1;
        if (progress < 0)
            return;
        // Turns auto back on when the manual level lands on the screen's own brightness.
        if (BrightnessUtils.getScreenBrightness(mView.activity()) == progress) {
            mModel.brightnessSwitchChecked.set(true);
        }
        mModel.brightnessSeekBarProgress.set(progress);
        BrightnessUtils.setBrightness(mView.activity(), progress);
        ReadSetting.getInstance().setBrightness(progress);
        ReadSetting.getInstance().setBrightnessAuto(mModel.brightnessSwitchChecked.get());
    }

    /**
     * Mirrors the minus handler with an upper bound. Example: with progress 10 and
     * brightnessSeekBarMax 10, the new value 11 is refused, but auto has already been cleared.
     */
    private void onBrightnessPlusClick(View view) {
        if (mModel.brightnessSwitchChecked.get()) {
            mModel.brightnessSwitchChecked.set(false);
        }
        int progress = mModel.brightnessSeekBarProgress.get() + 1;
        if (progress > mModel.brightnessSeekBarMax.get())
            return;
        if (BrightnessUtils.getScreenBrightness(mView.activity()) == progress) {
            mModel.brightnessSwitchChecked.set(true);
        }
        mModel.brightnessSeekBarProgress.set(progress);
        BrightnessUtils.setBrightness(mView.activity(), progress);
        ReadSetting.getInstance().setBrightness(progress);
        ReadSetting.getInstance().setBrightnessAuto(mModel.brightnessSwitchChecked.get());
    }

    /**
     * When checked, the screen's current brightness is applied and shown. Otherwise the level
     * saved in ReadSetting is used. In both cases the seek bar shows the applied value.
     */
    private void setReaderBrightness(boolean checked) {
        if (checked) {
            int brightness = BrightnessUtils.getScreenBrightness(mView.activity());
            BrightnessUtils.setBrightness(mView.activity(), brightness);
            mModel.brightnessSeekBarProgress.set(brightness);
        } else {
            int brightness = ReadSetting.getInstance().getBrightness();
            BrightnessUtils.setBrightness(mView.activity(), brightness);
            mModel.brightnessSeekBarProgress.set(brightness);
        }
    }

    /**
     * Only onStopTrackingTouch acts, so a drag changes and saves brightness once, on release, not
     * at every step.
     */
    private SeekBar.OnSeekBarChangeListener brightnessSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The level is read from the bar at release. Moving it by hand always ends auto mode.
            int progress = seekBar.getProgress();
            if (mModel.brightnessSwitchChecked.get()) {
                mModel.brightnessSwitchChecked.set(false);
            }
            mModel.brightnessSeekBarProgress.set(progress);
            BrightnessUtils.setBrightness(mView.activity(), progress);
            ReadSetting.getInstance().setBrightness(progress);
            ReadSetting.getInstance().setBrightnessAuto(mModel.brightnessSwitchChecked.get());
        }
    };

    /**
     * Visibility is read before it is flipped. An open menu gets the quit animations and the
     * system bar is hidden; a closed menu gets the entry animations and the system bar is shown.
     */
    protected void toggleMenu() {
        boolean readerMenuVisible = mModel.readerMenuVisible.get();
        ObservableField<Animation> menuTopAnim = mModel.menuTopAnim;
        menuTopAnim.set(readerMenuVisible ? mView.menuTopQuitAnim() : mView.menuTopEntryAnim());
        ObservableField<Animation> menuBottomAnim = mModel.menuBottomAnim;
        menuBottomAnim.set(readerMenuVisible ? mView.menuBottomQuitAnim() : mView.menuBottomEntryAnim());

        mModel.readerMenuVisible.set(!readerMenuVisible);
        if (readerMenuVisible) {
            mView.hideSystemBar();
        } else {
            mView.showSystemBar();
        }
    }


    @Override
    public ReaderModel getModel() {
        return super.getModel();
    }

    public M getReaderModel() {
        return mReaderModel;
    }
}
