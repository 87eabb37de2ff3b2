/*
 * Two public int fields the sender writes directly; both default to 0 if unset.
 */
package com.normerex.demo.event;

/**
 * 描述 正在播放的章节改变
 */
public class AudioPlayChangeEvent {

    public int currentPosition;
    public int lastPosition;
}
