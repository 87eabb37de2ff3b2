package com.normerex.demo.library.bean;

/**
 * Result of liking a comment.
 */
public class PointGoodBean {
}
