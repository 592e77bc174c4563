/*
 * Holds a category's id and name together with the Book list it was built with; all three fields
 * are final.
 */
package com.mindorks.framework.mvp.data.db.model;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the book library, carrying its books.
 */
public class BookCategory implements Serializable {

    private final Long id;
    private final String name;
    /**
     * Stores the constructor's list itself, not a copy. Any change made through getBookList or
     * through the caller's own reference is seen by both.
     */
    private final List<Book> bookList;

    public BookCategory(Long id, String name, List<Book> bookList) {
        this.id = id;
        this.name = name;
        this.bookList = bookList;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Book> getBookList() {
        return bookList;
    }
}
