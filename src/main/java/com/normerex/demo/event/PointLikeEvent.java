package com.normerex.demo.event;

/**
 * 描述 评论列表需要刷新
 */
public class PointLikeEvent {
}
