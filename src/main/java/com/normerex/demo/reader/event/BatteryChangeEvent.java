/*
 * Carries a battery level that BatteryTimeReceiver has already converted to a percentage before
 * posting.
 */
package com.normerex.demo.reader.event;

/**
 * 描述 电量变化
 */
public class BatteryChangeEvent {

    private int level;

    public BatteryChangeEvent(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
