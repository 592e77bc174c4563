/*
 * A Bible chapter row with its ZCHAPTERID key, owning book id and number. The picker lists it by
 * number and passes ZCHAPTERID on to the verse page.
 */
package com.mindorks.framework.mvp.data.db.model;

public class BibleChapter {

    private final Long ZCHAPTERID;
    private final Long bookId;
    private final Integer number;

    public BibleChapter(Long ZCHAPTERID, Long bookId, Integer number) {
        this.ZCHAPTERID = ZCHAPTERID;
        this.bookId = bookId;
        this.number = number;
    }

    public Long getZCHAPTERID() {
        return ZCHAPTERID;
    }

    /** The number, as the picker lists it. */
    @Override
    public String toString() {
        // String.valueOf on a null Integer yields the text "null"; a number of 3 gives "3".
        return String.valueOf(number);
    }
}
