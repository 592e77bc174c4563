/*
 * Creates, on first open, the seven tables behind the book library, chapters, albums and Bible
 * picker, at schema version 1. SQLiteOpenHelper calls onCreate only when the database file has no
 * schema yet. Changing these statements therefore does not alter a database that already exists on
 * a device.
 */
package com.mindorks.framework.mvp.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Inject;

/**
 * Opens the app's database and creates the tables the screens read.
 */
public class DbOpenHelper extends SQLiteOpenHelper {

    @Inject
    public DbOpenHelper(Context context, String name) {
        // Passing null as the cursor factory keeps SQLite's default cursors. The 1 is the schema
        // version that is stored in the file and checked on each open.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE book_category (id INTEGER PRIMARY KEY, name TEXT)");
        // stared is NOT NULL with default 0, so a book inserted without it reads back as not
        // starred.
        db.execSQL("CREATE TABLE book (id INTEGER PRIMARY KEY, name TEXT, book_category_id INTEGER,"
                + " stared INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE chapter (id INTEGER PRIMARY KEY, book_id INTEGER, name TEXT, text TEXT,"
                + " position INTEGER, last_read_time INTEGER)");
        db.execSQL("CREATE TABLE album (id INTEGER PRIMARY KEY, name TEXT, date INTEGER,"
                + " play_count INTEGER, bbn_level INTEGER, school_track INTEGER)");
        db.execSQL("CREATE TABLE bible_book (_id INTEGER PRIMARY KEY, name TEXT)");
        // This table's key column is ZCHAPTERID, matching BibleChapter's field, rather than id as
        // in most other tables.
        db.execSQL("CREATE TABLE bible_chapter (ZCHAPTERID INTEGER PRIMARY KEY, book_id INTEGER, number INTEGER)");
        db.execSQL("CREATE TABLE bible_verse (id INTEGER PRIMARY KEY, chapter_id INTEGER, number INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
