package com.normerex.demo.library.bean.data;

import java.io.Serializable;

/**
 * Result of uploading an avatar: its URL.
 */
public class PortraitDataBean implements Serializable {

    private String portrait;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
