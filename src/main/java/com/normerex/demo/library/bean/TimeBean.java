/*
 * Pairs a time string with a checked flag. The constructor fills both, and the setters can change
 * either later without any checks.
 */
package com.normerex.demo.library.bean;

public class TimeBean {
    private String time;
    private boolean isChecked;
    public TimeBean(String time,boolean isChecked){
        this.time = time;
        this.isChecked = isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getTime() {
        return time;
    }
}
