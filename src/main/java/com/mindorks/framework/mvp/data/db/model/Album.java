package com.mindorks.framework.mvp.data.db.model;

/**
 * An album; the lists select and order albums by its date, play count, BBN level (1-3) and
 * Liangyou track (1-5).
 */
public class Album {

    private final Long id;
    private final String name;
    private final Long date;
    private final Integer playCount;
    private final Integer bbnLevel;
    private final Integer schoolTrack;

    /**
     * All fields are boxed, so any may be null; only the name can be read from outside.
     */
    public Album(Long id, String name, Long date, Integer playCount, Integer bbnLevel, Integer schoolTrack) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.playCount = playCount;
        this.bbnLevel = bbnLevel;
        this.schoolTrack = schoolTrack;
    }

    public String getName() {
        return name;
    }
}
