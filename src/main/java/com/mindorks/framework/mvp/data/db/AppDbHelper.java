/*
 * Maps SQLite rows to model objects through one shared query helper, and wraps each read or write
 * in Observable.fromCallable. query binds arguments as strings and turns each cursor row into an
 * object through a row function. The getLong, getInt and getString helpers read named columns. All
 * album queries share one SELECT prefix, and each write updates one row by id, changing only the
 * columns it lists.
 */
package com.mindorks.framework.mvp.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.mindorks.framework.mvp.data.db.model.Album;
import com.mindorks.framework.mvp.data.db.model.BibleBook;
import com.mindorks.framework.mvp.data.db.model.BibleChapter;
import com.mindorks.framework.mvp.data.db.model.BibleVerse;
import com.mindorks.framework.mvp.data.db.model.Book;
import com.mindorks.framework.mvp.data.db.model.BookCategory;
import com.mindorks.framework.mvp.data.db.model.Chapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the app's tables; every call runs when its observable is subscribed.
 */
public class AppDbHelper implements DbHelper {

    /**
     * The trailing space lets a suffix follow directly: with "ORDER BY date DESC" the SQL becomes
     * SELECT * FROM album ORDER BY date DESC.
     */
    private static final String ALBUMS = "SELECT * FROM album ";

    private final DbOpenHelper dbOpenHelper;

    @Inject
    public AppDbHelper(DbOpenHelper dbOpenHelper) {
        this.dbOpenHelper = dbOpenHelper;
    }

    /**
     * Each argument is bound through String.valueOf, so 5 becomes "5" and a null becomes the text
     * "null" rather than SQL NULL. Rows are returned in cursor order, and an empty result gives an
     * empty list.
     */
    private <T> List<T> query(Function<Cursor, T> row, String sql, Object... args) throws Exception {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i]);
        }
        List<T> list = new ArrayList<>();
        // try-with-resources closes the cursor even when the row function throws.
        try (Cursor cursor = dbOpenHelper.getReadableDatabase().rawQuery(sql, values)) {
            while (cursor.moveToNext()) {
                list.add(row.apply(cursor));
            }
        }
        return list;
    }

    private static Long getLong(Cursor cursor, String column) {
        // getColumnIndexOrThrow raises IllegalArgumentException when the column is absent from the
        // result.
        int index = cursor.getColumnIndexOrThrow(column);
        // isNull is checked first because Cursor.getLong gives 0 for NULL; here NULL stays null.
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    private static Integer getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    private static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static Book book(Cursor c) {
        // stared is unboxed for the comparison, so the column must not be NULL; any nonzero value
        // reads as true.
        return new Book(getLong(c, "id"), getString(c, "name"), getLong(c, "book_category_id"),
                getInt(c, "stared") != 0);
    }

    private static Chapter chapter(Cursor c) {
        return new Chapter(getLong(c, "id"), getLong(c, "book_id"), getString(c, "name"), getString(c, "text"),
                getInt(c, "position"), getLong(c, "last_read_time"));
    }

    private static Album album(Cursor c) {
        return new Album(getLong(c, "id"), getString(c, "name"), getLong(c, "date"), getInt(c, "play_count"),
                getInt(c, "bbn_level"), getInt(c, "school_track"));
    }

    private Observable<List<Album>> albums(String sql, Object... args) {
        return Observable.fromCallable(() -> query(AppDbHelper::album, ALBUMS + sql, args));
    }

    @Override
    public Observable<List<BookCategory>> getAllBookCategories() {
        // A book query runs for each category while the category cursor is still open, so three
        // categories cost four queries.
        return Observable.fromCallable(() -> query(c -> new BookCategory(getLong(c, "id"), getString(c, "name"),
                        query(AppDbHelper::book, "SELECT * FROM book WHERE book_category_id = ? ORDER BY id",
                                getLong(c, "id"))),
                "SELECT * FROM book_category ORDER BY id"));
    }

    @Override
    public Observable<Boolean> saveBook(Book book) {
        return Observable.fromCallable(() -> {
            ContentValues values = new ContentValues();
            // Only the stared column is written, as 1 or 0. true is returned whether or not a row
            // with that id existed.
            values.put("stared", book.getStared() ? 1 : 0);
            dbOpenHelper.getWritableDatabase().update("book", values, "id = ?",
                    new String[] {String.valueOf(book.getId())});
            return true;
        });
    }

    @Override
    public Observable<List<Chapter>> getAllChaptersByBook(Book book) {
        return Observable.fromCallable(() -> query(AppDbHelper::chapter,
                "SELECT * FROM chapter WHERE book_id = ? ORDER BY id", book.getId()));
    }

    @Override
    public Observable<List<Chapter>> getAllRecentChaptersByBook(Book book) {
        // Chapters never read are excluded, and the rest come newest first.
        return Observable.fromCallable(() -> query(AppDbHelper::chapter,
                "SELECT * FROM chapter WHERE book_id = ? AND last_read_time IS NOT NULL"
                        + " ORDER BY last_read_time DESC", book.getId()));
    }

    @Override
    public Observable<Boolean> saveChapter(Chapter chapter) {
        return Observable.fromCallable(() -> {
            ContentValues values = new ContentValues();
            values.put("position", chapter.getPosition());
            // A null last read time is stored as NULL, which drops the chapter from
            // getAllRecentChaptersByBook.
            values.put("last_read_time", chapter.getLastReadTime());
            dbOpenHelper.getWritableDatabase().update("chapter", values, "id = ?",
                    new String[] {String.valueOf(chapter.getId())});
            return true;
        });
    }

    @Override
    public Observable<List<Album>> getLatestAlbums() {
        return albums("ORDER BY date DESC");
    }

    @Override
    public Observable<List<Album>> getMostPlayedAlbums() {
        return albums("ORDER BY play_count DESC");
    }

    @Override
    public Observable<List<Album>> getBBNSchoolAlbums(int level) {
        // Produces SELECT * FROM album WHERE bbn_level = ? ORDER BY id, with the level bound to
        // the one placeholder.
        return albums("WHERE bbn_level = ? ORDER BY id", level);
    }

    @Override
    public Observable<List<Album>> getSchoolAlbums(int track) {
        // Same shape as the level query, filtered on school_track instead.
        return albums("WHERE school_track = ? ORDER BY id", track);
    }

    @Override
    public Observable<List<BibleBook>> getAllBibleBooks() {
        return Observable.fromCallable(() -> query(c -> new BibleBook(getLong(c, "_id"), getString(c, "name")),
                "SELECT * FROM bible_book ORDER BY _id"));
    }

    @Override
    public Observable<List<BibleChapter>> getBibleChapters(Long bookId) {
        // The chapter id is read from the ZCHAPTERID column, and chapters come ordered by their
        // number.
        return Observable.fromCallable(() -> query(c -> new BibleChapter(getLong(c, "ZCHAPTERID"),
                getLong(c, "book_id"), getInt(c, "number")),
                "SELECT * FROM bible_chapter WHERE book_id = ? ORDER BY number", bookId));
    }

    @Override
    public Observable<List<BibleVerse>> getBibleVerses(Long chapterId) {
        // Each verse keeps only its chapter id and number, in number order.
        return Observable.fromCallable(() -> query(c -> new BibleVerse(getLong(c, "chapter_id"), getInt(c, "number")),
                "SELECT * FROM bible_verse WHERE chapter_id = ? ORDER BY number", chapterId));
    }
}
