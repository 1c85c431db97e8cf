/*
 * Holds one article's title and content in public fields. It is Serializable so it can travel as
 * an intent extra.
 */
package com.beltelin.trans.yamfwtvbir.entity;

import java.io.Serializable;

/** 一篇文章。 */
public class DataModel implements Serializable {
    public String title;
    public String content;

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
