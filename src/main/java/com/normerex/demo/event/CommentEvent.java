/*
 * A single public count the sender writes directly; it defaults to 0.
 */
package com.normerex.demo.event;

/**
 * 描述 评论数改变
 */
public class CommentEvent {

    public int commentCount;
}
