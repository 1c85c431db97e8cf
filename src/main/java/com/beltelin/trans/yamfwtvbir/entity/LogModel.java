/*
 * LitePal entity used for both notes and favorites. Extending LitePalSupport lets instances be
 * saved and queried through LitePal. id is the row key that LitePal fills in, and the class has no
 * setter for it.
 */
package com.beltelin.trans.yamfwtvbir.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 笔记与收藏：收藏时 title 是译文，content 是原文。
 */
public class LogModel extends LitePalSupport {
    private long id;
    private String title;
    private String content;
    private String time;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
