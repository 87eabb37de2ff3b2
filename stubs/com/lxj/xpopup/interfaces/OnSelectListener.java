// Stands in for XPopup's OnSelectListener: called for the row chosen in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
