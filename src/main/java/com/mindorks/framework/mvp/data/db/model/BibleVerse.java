/*
 * A verse's chapter id and number; the verse grid lists it through toString, so number 7 shows as
 * "7".
 */
package com.mindorks.framework.mvp.data.db.model;

public class BibleVerse {

    private final Long chapterId;
    private final Integer number;

    public BibleVerse(Long chapterId, Integer number) {
        this.chapterId = chapterId;
        this.number = number;
    }

    /** The number, as the picker lists it. */
    @Override
    public String toString() {
        return String.valueOf(number);
    }
}
