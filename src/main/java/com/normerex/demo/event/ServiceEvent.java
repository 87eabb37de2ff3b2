package com.normerex.demo.event;

/**
 * 描述 播放服务事件
 */
public class ServiceEvent {
}
