/*
 * Plain holder with six public String fields, read and written directly without accessors.
 */
package com.normerex.demo.library.bean;

/**
 * Description:用以接收发布提交评论后服务器返回的数据
 */
public class PublishCommentDataBean {
    public String comment_id;
    public String portrait;

    public String name;

    public String content;

    public String created_at;

    public String phone;
}
