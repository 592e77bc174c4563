/*
 * A chapter row of a book. Its id, book id, name and text are fixed. position and lastReadTime are
 * reading state that the setters change in place on this object. Because it is Serializable, that
 * state travels with the chapter when it is serialized.
 */
package com.mindorks.framework.mvp.data.db.model;

import java.io.Serializable;

/**
 * A chapter of a book; position is null until the chapter has been read.
 */
public class Chapter implements Serializable {

    private final Long id;
    private final Long bookId;
    private final String name;
    private final String text;
    /**
     * Boxed Integer and Long so that null can mean not yet set.
     */
    private Integer position;
    private Long lastReadTime;

    public Chapter(Long id, Long bookId, String name, String text, Integer position, Long lastReadTime) {
        this.id = id;
        this.bookId = bookId;
        this.name = name;
        this.text = text;
        this.position = position;
        this.lastReadTime = lastReadTime;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Long getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(Long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }
}
