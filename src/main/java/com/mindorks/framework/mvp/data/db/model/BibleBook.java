/*
 * A Bible book's id and name; Serializable so BibleSelectChapterFragment can put it in its Bundle
 * arguments.
 */
package com.mindorks.framework.mvp.data.db.model;

import java.io.Serializable;

public class BibleBook implements Serializable {

    private final Long _id;
    private final String name;

    public BibleBook(Long _id, String name) {
        this._id = _id;
        this.name = name;
    }

    public Long get_id() {
        return _id;
    }
}
