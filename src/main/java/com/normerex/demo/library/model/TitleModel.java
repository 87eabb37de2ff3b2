/*
 * Holds title-bar state for data binding: observable fields for the status-bar flag, colours,
 * texts, icons and visibility, plus four click listeners kept as plain fields. The constructor is
 * private, so models come only from Builder.build, which fills every field at once. build turns
 * the title colour from a colour resource id into a colour int, while topBgColor and the button
 * ids are stored as given. When no left listener is set, the left button finishes the Activity
 * passed to the Builder, or does nothing if none was passed.
 */
package com.normerex.demo.library.model;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.R;

/**
 * 描述：标题栏 Model
 */
public class TitleModel {
    /** 状态栏样式是否隐藏 */
    public final ObservableField<Boolean> statusHide = new ObservableField<>();
    /** 标题布局背景色 */
    public final ObservableField<Integer> topBgColor = new ObservableField<>();
    /** 左按钮资源 id */
    public final ObservableField<Integer> leftBtnResId = new ObservableField<>();
    /** 左按钮是否显示 */
    public final ObservableField<Boolean> leftBtnVisible = new ObservableField<>();
    /** 标题文本 */
    public final ObservableField<String> titleText = new ObservableField<>();
    /** 标题颜色 */
    public final ObservableField<Integer> titleColor = new ObservableField<>();
    /** 右按钮标题文本 */
    public final ObservableField<String> rightText = new ObservableField<>();
    /** 右按钮标题文本是否可见 */
    public final ObservableField<Boolean> rightTextVisible = new ObservableField<>();
    /** 右按钮资源 id */
    public final ObservableField<Integer> rightBtn1ResId = new ObservableField<>();
    /** 右按钮是否显示 */
    public final ObservableField<Boolean> rightBtn1Visible = new ObservableField<>();
    /** 右按钮资源 id */
    public final ObservableField<Integer> rightBtn2ResId = new ObservableField<>();
    /** 右按钮是否显示 */
    public final ObservableField<Boolean> rightBtn2Visible = new ObservableField<>();
    /** 左按钮点击事件监听器 */
    private View.OnClickListener leftBtnListener;
    /** 右按钮标题文本点击事件监听器 */
    private View.OnClickListener rightTextListener;
    /** 右按钮1点击事件监听器 */
    private View.OnClickListener rightBtn1Listener;
    /** 右按钮2点击事件监听器 */
    private View.OnClickListener rightBtn2Listener;

    private TitleModel() {
    }

    /**
     * The listeners are not observable, so replacing one after a view is bound sends no change
     * notice to that view.
     */
    public View.OnClickListener getLeftBtnListener() {
        return leftBtnListener;
    }

    public void setLeftBtnListener(View.OnClickListener leftBtnListener) {
        this.leftBtnListener = leftBtnListener;
    }

    public View.OnClickListener getRightTextListener() {
        return rightTextListener;
    }

    public void setRightTextListener(View.OnClickListener rightTextListener) {
        this.rightTextListener = rightTextListener;
    }

    public View.OnClickListener getRightBtn1Listener() {
        return rightBtn1Listener;
    }

    public void setRightBtn1Listener(View.OnClickListener rightBtn1Listener) {
        this.rightBtn1Listener = rightBtn1Listener;
    }

    public View.OnClickListener getRightBtn2Listener() {
        return rightBtn2Listener;
    }

    public void setRightBtn2Listener(View.OnClickListener rightBtn2Listener) {
        this.rightBtn2Listener = rightBtn2Listener;
    }

    public static class Builder{
        /**
         * Used only by the default left-button action, which finishes it.
         */
        private Activity activity;
        private boolean statusBarFlag;
        /**
         * Stored as given, unlike titleColor; it stays 0 when not set.
         */
        private int topBgColor;
        private int leftBtnResId;
        /**
         * The left button shows by default; the right text and both right buttons stay hidden
         * unless turned on.
         */
        private boolean leftBtnVisible = true;
        private String titleText;
        /**
         * A colour resource id, not a colour int: build resolves it with ContextCompat.getColor,
         * which throws Resources.NotFoundException for an id that is not a resource.
         */
        private int titleColor = R.color.cl_main_text;
        private String rightText;
        private boolean rightTextVisible;
        private int rightBtn1ResId;
        private boolean rightBtn1Visible;
        private int rightBtn2ResId;
        private boolean rightBtn2Visible;
        /** 左按钮点击事件监听器 */
        private View.OnClickListener leftBtnListener;
        /** 右按钮标题文本点击事件监听器 */
        private View.OnClickListener rightTextListener;
        /** 右按钮1点击事件监听器 */
        private View.OnClickListener rightBtn1Listener;
        /** 右按钮2点击事件监听器 */
        private View.OnClickListener rightBtn2Listener;

        /**
         * Without an Activity the default left-button action does nothing.
         */
        public Builder(){
        }

        public Builder(Activity activity){
            this.activity = activity;
        }

        public Builder setStatusBarFlag(boolean statusBarFlag) {
            this.statusBarFlag = statusBarFlag;
            return this;
        }

        public Builder setTopBgColor(int topBgColor) {
            this.topBgColor = topBgColor;
            return this;
        }

        public Builder setLeftBtnResId(int leftBtnResId) {
            this.leftBtnResId = leftBtnResId;
            return this;
        }

        public Builder setLeftBtnVisible(boolean leftBtnVisible) {
            this.leftBtnVisible = leftBtnVisible;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setRightTextVisible(boolean rightTextVisible) {
            this.rightTextVisible = rightTextVisible;
            return this;
        }

        public Builder setRightBtn1ResId(int rightBtn1ResId) {
            this.rightBtn1ResId = rightBtn1ResId;
            return this;
        }

        public Builder setRightBtn1Visible(boolean rightBtn1Visible) {
            this.rightBtn1Visible = rightBtn1Visible;
            return this;
        }

        public Builder setRightBtn2ResId(int rightBtn2ResId) {
            this.rightBtn2ResId = rightBtn2ResId;
            return this;
        }

        public Builder setRightBtn2Visible(boolean rightBtn2Visible) {
            this.rightBtn2Visible = rightBtn2Visible;
            return this;
        }

        public Builder setLeftBtnListener(View.OnClickListener leftBtnListener) {
            this.leftBtnListener = leftBtnListener;
            return this;
        }

        public Builder setRightTextListener(View.OnClickListener rightTextListener) {
            this.rightTextListener = rightTextListener;
            return this;
        }

        public Builder setRightBtn1Listener(View.OnClickListener rightBtn1Listener) {
            this.rightBtn1Listener = rightBtn1Listener;
            return this;
        }

        public Builder setRightBtn2Listener(View.OnClickListener rightBtn2Listener) {
            this.rightBtn2Listener = rightBtn2Listener;
            return this;
        }

        /**
         * Default left-button action: finishes the Activity given to the constructor and ignores
         * the clicked view.
         */
        public void onClick(View v){
            if(activity != null){
                activity.finish();
            }
        }

        public TitleModel build(){
            // The default is written back into the Builder, so a second build from the same
            // Builder reuses it.
            if(leftBtnListener == null){
                leftBtnListener = this::onClick;
            }

            // The private constructor can be reached here because Builder is nested in TitleModel.
            TitleModel model = new TitleModel();
            model.statusHide.set(statusBarFlag);
            // The int values are boxed, so an unset value becomes 0 in the field, not null.
            model.topBgColor.set(topBgColor);
            model.leftBtnResId.set(leftBtnResId);
            model.leftBtnVisible.set(leftBtnVisible);
            model.titleText.set(titleText);
            // The colour is resolved once with the application context; later theme or
            // configuration changes do not update the stored int.
            model.titleColor.set(ContextCompat.getColor(BaseApplication.getAppContext(), titleColor));
            model.rightText.set(rightText);
            model.rightTextVisible.set(rightTextVisible);
            model.rightBtn1ResId.set(rightBtn1ResId);
            model.rightBtn1Visible.set(rightBtn1Visible);
            model.rightBtn2ResId.set(rightBtn2ResId);
            model.rightBtn2Visible.set(rightBtn2Visible);
            // Only the left listener gets a default; the other three stay null when unset.
            model.setLeftBtnListener(leftBtnListener);
            model.setRightTextListener(rightTextListener);
            model.setRightBtn1Listener(rightBtn1Listener);
            model.setRightBtn2Listener(rightBtn2Listener);
            return model;
        }
    }
}
