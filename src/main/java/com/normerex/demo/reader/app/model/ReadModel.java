/*
 * Holds the state of the reading screen for data binding. Observable fields carry visibility,
 * text, progress, animation and checked state, and views can watch them. Plain fields hold click,
 * check-change and seek-bar listeners and the chapter-list and settings-pager adapters. Listeners
 * and adapters go in through the setters and come back out unchanged through the getters. An
 * observable notifies its observers when its value changes, but the plain setters raise no
 * notification themselves, so a view that has already read a getter keeps the old reference.
 */
package com.normerex.demo.reader.app.model;

import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.normerex.demo.library.base.mvm.MvmModel;
import com.normerex.demo.reader.R;

/**
 * Every public field is final, so a bound view always holds the same observable instance and only
 * the value inside it changes.
 */
public class ReadModel extends MvmModel {
	
	/**
	 * 广告
	 */
	public final ObservableBoolean advertTopTimeEnable = new ObservableBoolean();
	/**
	 * The top advert slot pairs advertTopTimeEnable with a visibility flag, a time text and an
	 * advert URL. The screen and bottom slots below repeat the same four observables, and each
	 * slot adds one time click listener.
	 */
	public final ObservableBoolean advertTopAdvertVisible = new ObservableBoolean();
	public final ObservableField<String> advertTopTimeText = new ObservableField<>();
	public final ObservableField<String> advertTopAdvertUrl = new ObservableField<>();
	private View.OnClickListener advertTopTimeClickListener;
	
	/**
	 * As in the other slots, every Boolean here starts false and every String starts null until it
	 * is set.
	 */
	public final ObservableBoolean advertScreenTimeEnable = new ObservableBoolean();
	public final ObservableBoolean advertScreenAdvertVisible = new ObservableBoolean();
	public final ObservableField<String> advertScreenTimeText = new ObservableField<>();
	public final ObservableField<String> advertScreenAdvertUrl = new ObservableField<>();
	private View.OnClickListener advertScreenTimeClickListener;
	
	
	public final ObservableBoolean advertBottomTimeEnable = new ObservableBoolean();//底部横幅
	public final ObservableBoolean advertBottomAdvertVisible = new ObservableBoolean();
	public final ObservableField<String> advertBottomTimeText = new ObservableField<>();
	public final ObservableField<String> advertBottomAdvertUrl = new ObservableField<>();
	private View.OnClickListener advertBottomTimeClickListener;
	/**
	 * A single image click listener is kept apart from the three per-slot time listeners.
	 */
	private View.OnClickListener advertImageClickListener;
	
	private View.OnClickListener listenViewClickListener;
	
	private RadioGroup.OnCheckedChangeListener pageModeChangeListener;//翻页模式
	private RadioGroup.OnCheckedChangeListener themeBgChangeListener;//背景设置
	/**
	 * Radio-group check-change listeners; each getter returns null until its setter runs.
	 */
	private RadioGroup.OnCheckedChangeListener ysChangeListener;
	private RadioGroup.OnCheckedChangeListener speakerChangeListener;
	
	/**
	 * Starts null, so bound text stays empty until a name is set.
	 */
	public final ObservableField<String> bookCatalogName = new ObservableField<>();
	/**
	 * Holds a drawable resource id, not a count or index. It starts as
	 * R.drawable.ic_book_intro_cartoon_chapter_up, so any replacement value must also be a
	 * drawable id.
	 */
	public final ObservableInt chapterOrder = new ObservableInt(R.drawable.ic_book_intro_cartoon_chapter_up);
	/**
	 * Every menu and panel visibility flag starts false.
	 */
	public final ObservableBoolean menuVisible = new ObservableBoolean(false);
	public final ObservableBoolean menuSettingsVisible = new ObservableBoolean(false);
	public final ObservableBoolean menuBrightnessVisible = new ObservableBoolean(false);
	public final ObservableBoolean menuListenVisible = new ObservableBoolean(false);
	public final ObservableBoolean listenVisible = new ObservableBoolean(false);
	public final ObservableBoolean statusHide = new ObservableBoolean();
	
	/**
	 * downloadProgress starts at 0 and downloadProgressVisible starts false. ReadChapterAdapter
	 * keeps its own copy of the download flag, so changing downloadState here does not recolor the
	 * chapter rows unless setDownloadState is called too.
	 */
	public final ObservableInt downloadProgress = new ObservableInt();
	public final ObservableBoolean downloadState = new ObservableBoolean();
	public final ObservableBoolean downloadProgressVisible = new ObservableBoolean(false);
	/**
	 * Max/progress pair that starts at 0 of 100; with a max of 100, a progress of 40 is 40 percent
	 * of the range.
	 */
	public final ObservableInt menuSeekBarProgress = new ObservableInt(0);
	public final ObservableInt menuSeekBarMax = new ObservableInt(100);
	
	public final ObservableBoolean nightMode = new ObservableBoolean();
	/**
	 * Kept as a String rather than a number and starts null.
	 */
	public final ObservableField<String> commentNum = new ObservableField<>();
	
	/**
	 * Animation slots that start null. ObservableField.set only notifies when the reference
	 * differs, so setting the same Animation instance again raises no notification; a different
	 * instance is needed to trigger observers.
	 */
	public final ObservableField<Animation> appBarAnim = new ObservableField<>();
	public final ObservableField<Animation> bottomMenuAnim = new ObservableField<>();
	public final ObservableField<Animation> menuSettingsAnim = new ObservableField<>();
	public final ObservableField<Animation> menuBrightnessAnim = new ObservableField<>();
	public final ObservableField<Animation> menuListenAnim = new ObservableField<>();
	
	/**
	 * Brightness pair that starts at 0 of a 255 max, so a progress of 128 sits at about half the
	 * range.
	 */
	public final ObservableInt brightnessSeekBarProgress = new ObservableInt(0);
	public final ObservableInt brightnessSeekBarMax = new ObservableInt(255);
	/**
	 * Defaults to false. If it is fed to SwitchBindingAdapter.switchSetChecked, a change also
	 * reaches any listener already set on that switch, because setChecked fires it.
	 */
	public final ObservableBoolean brightnessSwitchChecked = new ObservableBoolean();
	
	/**
	 * Both start at 0.
	 */
	public final ObservableInt settingsPosition = new ObservableInt(0);
	public final ObservableInt settingsFontSize = new ObservableInt(0);
	
	/**
	 * Checked radio-button ids that default to 0. RadioGroupBindingAdapter.radioChecked only calls
	 * check for ids above 0, so until a real id is set a group bound that way keeps its current
	 * selection.
	 */
	public final ObservableInt pageModeChecked = new ObservableInt();
	public final ObservableInt themeBgChecked = new ObservableInt();
	
	private SeekBar.OnSeekBarChangeListener menuSeekBarChangeListener;
	private SeekBar.OnSeekBarChangeListener brightnessSeekBarChangeListener;
	private CompoundButton.OnCheckedChangeListener brightnessSwitchCheckedChangeListener;
	
	/**
	 * Raw adapter types, so any RecyclerView adapter fits here, including ReadChapterAdapter
	 * through BaseQuickAdapter, and any PagerAdapter, such as ReadSettingPagerAdapter.
	 */
	private RecyclerView.Adapter chapterAdapter;
	private RecyclerView.LayoutManager chapterManager;
	private PagerAdapter settingsAdapter;
	
	/**
	 * Plain click listeners; each is null until its setter runs, and its getter returns exactly
	 * what was stored.
	 */
	private View.OnClickListener backListener;
	private View.OnClickListener listenBookListener;//听书
	private View.OnClickListener downloadListener;
	private View.OnClickListener shareListener;
	private View.OnClickListener moreListener;
	private View.OnClickListener nightModeListener;
	private View.OnClickListener nightModeOutListener;
	private View.OnClickListener prevChapterListener;
	private View.OnClickListener nextChapterListener;
	private View.OnClickListener catalogListener;
	private View.OnClickListener brightnessListener;
	private View.OnClickListener settingsListener;
	private View.OnClickListener commentListener;
	private View.OnClickListener brightnessAddListener;
	private View.OnClickListener brightnessReduceListener;

	private View.OnClickListener fontSizeListener;
	private View.OnClickListener fontSizeAddListener;
	private View.OnClickListener fontSizeReduceListener;

	private View.OnClickListener moreThemeListener;
	private View.OnClickListener chapterOrderClickListener;

	private View.OnClickListener prevPageListener;
	private View.OnClickListener nextPageListener;

	private View.OnClickListener readingStatusListener;//阅读状态监听
	private View.OnClickListener exitReadingListener;//退出阅读监听

	/**
	 * The listener is stored here, while the icon it sits beside lives in chapterOrder as a
	 * drawable id.
	 */
	public View.OnClickListener getChapterOrderClickListener() {
		return chapterOrderClickListener;
	}

	public void setChapterOrderClickListener(View.OnClickListener chapterOrderClickListener) {
		this.chapterOrderClickListener = chapterOrderClickListener;
	}

	public View.OnClickListener getAdvertTopTimeClickListener() {
		return advertTopTimeClickListener;
	}

	/**
	 * Stores the reference as given, and null clears it. No change notification is raised, so a
	 * view that already read the old listener keeps it.
	 */
	public void setAdvertTopTimeClickListener(View.OnClickListener advertTopTimeClickListener) {
		this.advertTopTimeClickListener = advertTopTimeClickListener;
	}

	public View.OnClickListener getAdvertScreenTimeClickListener() {
		return advertScreenTimeClickListener;
	}

	public void setAdvertScreenTimeClickListener(View.OnClickListener advertScreenTimeClickListener) {
		this.advertScreenTimeClickListener = advertScreenTimeClickListener;
	}

	public View.OnClickListener getAdvertBottomTimeClickListener() {
		return advertBottomTimeClickListener;
	}

	/**
	 * The three slots keep separate listeners, so setting one leaves the other two untouched.
	 */
	public void setAdvertBottomTimeClickListener(View.OnClickListener advertBottomTimeClickListener) {
		this.advertBottomTimeClickListener = advertBottomTimeClickListener;
	}

	public View.OnClickListener getAdvertImageClickListener() {
		return advertImageClickListener;
	}

	public void setAdvertImageClickListener(View.OnClickListener advertImageClickListener) {
		this.advertImageClickListener = advertImageClickListener;
	}

	public View.OnClickListener getListenViewClickListener() {
		return listenViewClickListener;
	}

	public void setListenViewClickListener(View.OnClickListener listenViewClickListener) {
		this.listenViewClickListener = listenViewClickListener;
	}

	public RadioGroup.OnCheckedChangeListener getPageModeChangeListener() {
		return pageModeChangeListener;
	}

	/**
	 * RadioGroupBindingAdapter.checkChange skips a null listener. Setting null here therefore
	 * never removes a listener already installed on a group.
	 */
	public void setPageModeChangeListener(RadioGroup.OnCheckedChangeListener pageModeChangeListener) {
		this.pageModeChangeListener = pageModeChangeListener;
	}

	public RadioGroup.OnCheckedChangeListener getThemeBgChangeListener() {
		return themeBgChangeListener;
	}

	public void setThemeBgChangeListener(RadioGroup.OnCheckedChangeListener themeBgChangeListener) {
		this.themeBgChangeListener = themeBgChangeListener;
	}

	public RadioGroup.OnCheckedChangeListener getYsChangeListener() {
		return ysChangeListener;
	}

	public void setYsChangeListener(RadioGroup.OnCheckedChangeListener ysChangeListener) {
		this.ysChangeListener = ysChangeListener;
	}

	public RadioGroup.OnCheckedChangeListener getSpeakerChangeListener() {
		return speakerChangeListener;
	}

	public void setSpeakerChangeListener(RadioGroup.OnCheckedChangeListener speakerChangeListener) {
		this.speakerChangeListener = speakerChangeListener;
	}

	public View.OnClickListener getPrevPageListener() {
		return prevPageListener;
	}

	/**
	 * Page-turn listeners are stored apart from the chapter-turn listeners below, and setting one
	 * pair leaves the other unchanged.
	 */
	public void setPrevPageListener(View.OnClickListener prevPageListener) {
		this.prevPageListener = prevPageListener;
	}

	public View.OnClickListener getNextPageListener() {
		return nextPageListener;
	}

	public void setNextPageListener(View.OnClickListener nextPageListener) {
		this.nextPageListener = nextPageListener;
	}

	public View.OnClickListener getReadingStatusListener() {
		return readingStatusListener;
	}

	public void setReadingStatusListener(View.OnClickListener readingStatusListener) {
		this.readingStatusListener = readingStatusListener;
	}

	public View.OnClickListener getExitReadingListener() {
		return exitReadingListener;
	}

	public void setExitReadingListener(View.OnClickListener exitReadingListener) {
		this.exitReadingListener = exitReadingListener;
	}

	public SeekBar.OnSeekBarChangeListener getMenuSeekBarChangeListener() {
		return menuSeekBarChangeListener;
	}

	/**
	 * Stored as is. One listener object can serve both seek bars only if it tells them apart by
	 * the SeekBar passed to its callbacks.
	 */
	public void setMenuSeekBarChangeListener(SeekBar.OnSeekBarChangeListener menuSeekBarChangeListener) {
		this.menuSeekBarChangeListener = menuSeekBarChangeListener;
	}

	public SeekBar.OnSeekBarChangeListener getBrightnessSeekBarChangeListener() {
		return brightnessSeekBarChangeListener;
	}

	public void setBrightnessSeekBarChangeListener(SeekBar.OnSeekBarChangeListener brightnessSeekBarChangeListener) {
		this.brightnessSeekBarChangeListener = brightnessSeekBarChangeListener;
	}

	public CompoundButton.OnCheckedChangeListener getBrightnessSwitchCheckedChangeListener() {
		return brightnessSwitchCheckedChangeListener;
	}

	/**
	 * SwitchBindingAdapter.switchCheckedChange skips a null listener, so setting null here will
	 * not detach one already on a switch.
	 */
	public void setBrightnessSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener brightnessSwitchCheckedChangeListener) {
		this.brightnessSwitchCheckedChangeListener = brightnessSwitchCheckedChangeListener;
	}

	public RecyclerView.Adapter getChapterAdapter() {
		return chapterAdapter;
	}

	/**
	 * Swapping the adapter does not rebind anything, because this setter raises no notification. A
	 * new adapter reaches a list only when the getter is read again.
	 */
	public void setChapterAdapter(RecyclerView.Adapter chapterAdapter) {
		this.chapterAdapter = chapterAdapter;
	}

	public RecyclerView.LayoutManager getChapterManager() {
		return chapterManager;
	}

	/**
	 * A RecyclerView lays out no rows without a layout manager, so this field needs a value
	 * whenever chapterAdapter has one.
	 */
	public void setChapterManager(RecyclerView.LayoutManager chapterManager) {
		this.chapterManager = chapterManager;
	}

	public PagerAdapter getSettingsAdapter() {
		return settingsAdapter;
	}

	/**
	 * ReadSettingPagerAdapter reports zero pages for a null list, so an adapter built that way is
	 * accepted but shows no pages.
	 */
	public void setSettingsAdapter(PagerAdapter settingsAdapter) {
		this.settingsAdapter = settingsAdapter;
	}

	public View.OnClickListener getBackListener() {
		return backListener;
	}

	public void setBackListener(View.OnClickListener backListener) {
		this.backListener = backListener;
	}

	public View.OnClickListener getListenBookListener() {
		return listenBookListener;
	}

	public void setListenBookListener(View.OnClickListener listenBookListener) {
		this.listenBookListener = listenBookListener;
	}

	public View.OnClickListener getDownloadListener() {
		return downloadListener;
	}

	public void setDownloadListener(View.OnClickListener downloadListener) {
		this.downloadListener = downloadListener;
	}

	public View.OnClickListener getShareListener() {
		return shareListener;
	}

	public void setShareListener(View.OnClickListener shareListener) {
		this.shareListener = shareListener;
	}

	public View.OnClickListener getMoreListener() {
		return moreListener;
	}

	public void setMoreListener(View.OnClickListener moreListener) {
		this.moreListener = moreListener;
	}

	public View.OnClickListener getNightModeListener() {
		return nightModeListener;
	}

	/**
	 * Two night-mode listeners sit beside the nightMode flag; neither setter touches that flag, so
	 * whatever runs the listener has to update it.
	 */
	public void setNightModeListener(View.OnClickListener nightModeListener) {
		this.nightModeListener = nightModeListener;
	}

	public View.OnClickListener getNightModeOutListener() {
		return nightModeOutListener;
	}

	public void setNightModeOutListener(View.OnClickListener nightModeOutListener) {
		this.nightModeOutListener = nightModeOutListener;
	}

	public View.OnClickListener getPrevChapterListener() {
		return prevChapterListener;
	}

	/**
	 * Chapter navigation listeners are separate from prevPageListener and nextPageListener, so
	 * both pairs have to be set.
	 */
	public void setPrevChapterListener(View.OnClickListener prevChapterListener) {
		this.prevChapterListener = prevChapterListener;
	}

	public View.OnClickListener getNextChapterListener() {
		return nextChapterListener;
	}

	public void setNextChapterListener(View.OnClickListener nextChapterListener) {
		this.nextChapterListener = nextChapterListener;
	}

	public View.OnClickListener getCatalogListener() {
		return catalogListener;
	}

	public void setCatalogListener(View.OnClickListener catalogListener) {
		this.catalogListener = catalogListener;
	}

	public View.OnClickListener getBrightnessListener() {
		return brightnessListener;
	}

	public void setBrightnessListener(View.OnClickListener brightnessListener) {
		this.brightnessListener = brightnessListener;
	}

	public View.OnClickListener getSettingsListener() {
		return settingsListener;
	}

	public void setSettingsListener(View.OnClickListener settingsListener) {
		this.settingsListener = settingsListener;
	}

	public View.OnClickListener getCommentListener() {
		return commentListener;
	}

	public void setCommentListener(View.OnClickListener commentListener) {
		this.commentListener = commentListener;
	}

	public View.OnClickListener getBrightnessAddListener() {
		return brightnessAddListener;
	}

	/**
	 * The add and reduce listeners are separate from brightnessSeekBarChangeListener. None of
	 * these setters change brightnessSeekBarProgress, so the bar only moves when that field is
	 * set.
	 */
	public void setBrightnessAddListener(View.OnClickListener brightnessAddListener) {
		this.brightnessAddListener = brightnessAddListener;
	}

	public View.OnClickListener getBrightnessReduceListener() {
		return brightnessReduceListener;
	}

	public void setBrightnessReduceListener(View.OnClickListener brightnessReduceListener) {
		this.brightnessReduceListener = brightnessReduceListener;
	}

	public View.OnClickListener getFontSizeListener() {
		return fontSizeListener;
	}

	public void setFontSizeListener(View.OnClickListener fontSizeListener) {
		this.fontSizeListener = fontSizeListener;
	}

	public View.OnClickListener getFontSizeAddListener() {
		return fontSizeAddListener;
	}

	/**
	 * Like the brightness setters, these only store listeners; settingsFontSize stays at its value
	 * until it is set directly.
	 */
	public void setFontSizeAddListener(View.OnClickListener fontSizeAddListener) {
		this.fontSizeAddListener = fontSizeAddListener;
	}

	public View.OnClickListener getFontSizeReduceListener() {
		return fontSizeReduceListener;
	}

	public void setFontSizeReduceListener(View.OnClickListener fontSizeReduceListener) {
		this.fontSizeReduceListener = fontSizeReduceListener;
	}

	public View.OnClickListener getMoreThemeListener() {
		return moreThemeListener;
	}

	/**
	 * Stores the listener only; themeBgChecked is not changed by this setter.
	 */
	public void setMoreThemeListener(View.OnClickListener moreThemeListener) {
		this.moreThemeListener = moreThemeListener;
	}
}
