/*
 * A Gson-mapped page of messages: the list key fills the list, and each Message reads title,
 * descript, created_at and url by field name.
 */
package com.normerex.demo.library.bean;

import java.util.List;

/**
 * A page of the user's messages.
 */
public class MessageList {

    private List<Message> list;

    public List<Message> getList() {
        return list;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

    /**
     * Has getters only, so its values come from deserialization alone, and any key that is missing
     * leaves its field null.
     */
    public static class Message {
        private String title;
        private String descript;
        private String created_at;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDescript() {
            return descript;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUrl() {
            return url;
        }
    }
}
