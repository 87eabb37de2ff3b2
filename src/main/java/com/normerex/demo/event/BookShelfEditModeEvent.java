/*
 * Holds one boolean set only by the constructor, with no setter, so each instance keeps its value.
 */
package com.normerex.demo.event;

/**
 * 描述 书架编辑模式 true进入  false退出
 */
public class BookShelfEditModeEvent {

    private boolean editMode;

    public BookShelfEditModeEvent(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }
}
