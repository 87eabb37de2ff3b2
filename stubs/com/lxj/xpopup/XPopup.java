// Stands in for XPopup's XPopup.Builder: makes confirm, input, list, attach-list, loading and custom popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private int maxHeight;
        private boolean moveUpToKeyboard = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            this.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        private <P extends BasePopupView> P apply(P popup) {
            popup.atView = atView;
            popup.maxHeight = maxHeight;
            popup.moveUpToKeyboard = moveUpToKeyboard;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popup = apply(new ConfirmPopupView(context));
            popup.title = title;
            popup.content = content;
            popup.cancelText = cancelText;
            popup.confirmText = confirmText;
            popup.confirmListener = confirmListener;
            popup.cancelListener = cancelListener;
            popup.isHideCancel = isHideCancel;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        /**
         * Builds a ConfirmPopupView with an input box in this stub, whereas XPopup returns its own
         * InputConfirmPopupView type.
         */
        public ConfirmPopupView asInputConfirm(CharSequence title, CharSequence hint, OnInputConfirmListener inputConfirmListener) {
            ConfirmPopupView popup = asConfirm(title, null, null);
            popup.hint = hint;
            popup.inputConfirmListener = inputConfirmListener;
            return popup;
        }

        /**
         * Both list builders give a plain ListPopupView here that differs only in gravity, whereas
         * XPopup returns BottomListPopupView and CenterListPopupView.
         */
        public ListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return apply(new ListPopupView(context, Gravity.BOTTOM, title, data, null, selectListener));
        }

        public ListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return apply(new ListPopupView(context, Gravity.CENTER, title, data, null, selectListener));
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return apply(new AttachListPopupView(context, data, iconIds, selectListener));
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return apply(new LoadingPopupView(context, title));
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return apply(popupView);
        }
    }
}
