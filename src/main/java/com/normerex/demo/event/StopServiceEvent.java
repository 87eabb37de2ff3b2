package com.normerex.demo.event;

/**
 * 描述 播放服务停止
 */
public class StopServiceEvent {
}
