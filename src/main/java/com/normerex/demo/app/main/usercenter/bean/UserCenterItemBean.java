/*
 * Holds the data for one user-center row: a view id, an icon resource id, title and content text,
 * and two flags that UserCenterAdapter uses to toggle divider visibility. The constructors differ
 * only in which flags they take, and any flag left out defaults to false.
 */
package com.normerex.demo.app.main.usercenter.bean;

public class UserCenterItemBean {

    /**
     * UserCenterAdapter.convert sets this as the row view's own id.
     */
    private int itemId;
    /**
     * UserCenterAdapter passes this resource id to setImageResource on the row's icon view.
     */
    private int itemIcon;
    private String itemTitle;
    private String itemContent;
    /**
     * Controls the visibility of the first divider in the row layout.
     */
    private boolean isFirst;
    /**
     * Controls the visibility of the second divider, and is read through isIsxLine().
     */
    private boolean isxLine;

    /**
     * Delegates with isFirst false, and that constructor in turn sets isxLine to false.
     */
    public UserCenterItemBean(int itemId, int itemIcon, String itemTitle) {
        this(itemId, itemIcon, itemTitle, false);
    }

    public UserCenterItemBean(int itemId, int itemIcon, String itemTitle, boolean isFirst) {
        this.itemId = itemId;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
        this.itemContent = itemContent;
        this.isFirst = isFirst;
        this.isxLine = false;
    }

    /**
     * The only constructor that sets both flags explicitly.
     */
    public UserCenterItemBean(int itemId, int itemIcon, String itemTitle, boolean isFirst, boolean isxLine) {
        this.itemId = itemId;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
        this.itemContent = itemContent;
        this.isFirst = isFirst;
        this.isxLine = isxLine;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isIsxLine() {
        return isxLine;
    }

    public void setIsxLine(boolean isxLine) {
        this.isxLine = isxLine;
    }

}
