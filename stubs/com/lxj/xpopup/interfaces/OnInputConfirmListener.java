// Stands in for XPopup's OnInputConfirmListener: called for the confirm button of an input popup, with the text typed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
