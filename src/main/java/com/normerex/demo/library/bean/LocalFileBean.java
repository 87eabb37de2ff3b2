package com.normerex.demo.library.bean;

import java.io.File;

/**
 * A text file found on the device, and whether it is selected for import.
 */
public class LocalFileBean {

    private File localFile;
    private boolean selectState;

    public File getLocalFile() {
        return localFile;
    }

    public void setLocalFile(File localFile) {
        this.localFile = localFile;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }
}
