/*
 * Declares the app's database access as RxJava Observables, so callers subscribe for results
 * instead of getting them returned. Reads emit a list of the db.model types: book categories,
 * chapters, albums, Bible books, chapters and verses. Saves emit a Boolean. Parameters such as a
 * Book, a level, a track or an id narrow each list.
 */
package com.mindorks.framework.mvp.data.db;

import com.mindorks.framework.mvp.data.db.model.Album;
import com.mindorks.framework.mvp.data.db.model.BibleBook;
import com.mindorks.framework.mvp.data.db.model.BibleChapter;
import com.mindorks.framework.mvp.data.db.model.BibleVerse;
import com.mindorks.framework.mvp.data.db.model.Book;
import com.mindorks.framework.mvp.data.db.model.BookCategory;
import com.mindorks.framework.mvp.data.db.model.Chapter;

import io.reactivex.Observable;

import java.util.List;

public interface DbHelper {

    Observable<List<BookCategory>> getAllBookCategories();

    Observable<Boolean> saveBook(Book book);

    Observable<List<Chapter>> getAllChaptersByBook(Book book);

    /** The chapters of the book that have been read, most recently read first. */
    Observable<List<Chapter>> getAllRecentChaptersByBook(Book book);

    Observable<Boolean> saveChapter(Chapter chapter);

    Observable<List<Album>> getLatestAlbums();

    Observable<List<Album>> getMostPlayedAlbums();

    Observable<List<Album>> getBBNSchoolAlbums(int level);

    Observable<List<Album>> getSchoolAlbums(int track);

    Observable<List<BibleBook>> getAllBibleBooks();

    Observable<List<BibleChapter>> getBibleChapters(Long bookId);

    Observable<List<BibleVerse>> getBibleVerses(Long chapterId);
}
