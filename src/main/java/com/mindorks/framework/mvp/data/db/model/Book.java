/*
 * A library book whose id, name and category id are final. stared is the one value that can change
 * after construction. It is Serializable, like BookCategory and Chapter.
 */
package com.mindorks.framework.mvp.data.db.model;

import java.io.Serializable;

public class Book implements Serializable {

    private final Long id;
    private final String name;
    private final Long bookCategoryId;
    private boolean stared;

    public Book(Long id, String name, Long bookCategoryId, boolean stared) {
        this.id = id;
        this.name = name;
        this.bookCategoryId = bookCategoryId;
        this.stared = stared;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getBookCategoryId() {
        return bookCategoryId;
    }

    public boolean getStared() {
        return stared;
    }

    /**
     * Changes only this object's flag; nothing here writes it anywhere else.
     */
    public void setStared(boolean stared) {
        this.stared = stared;
    }
}
