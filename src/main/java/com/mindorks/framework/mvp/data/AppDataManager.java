/*
 * Implements DataManager by delegation alone. Database calls go to DbHelper and return its
 * Observables untouched, so any query still waits for subscription and runs on the caller's
 * scheduler. Preference reads go to PreferencesHelper and the API header to ApiHelper, both
 * synchronously. It holds no state beyond the four collaborators it is given.
 */
package com.mindorks.framework.mvp.data;

import android.content.Context;

import com.mindorks.framework.mvp.data.db.DbHelper;
import com.mindorks.framework.mvp.data.db.model.Album;
import com.mindorks.framework.mvp.data.db.model.BibleBook;
import com.mindorks.framework.mvp.data.db.model.BibleChapter;
import com.mindorks.framework.mvp.data.db.model.BibleVerse;
import com.mindorks.framework.mvp.data.db.model.Book;
import com.mindorks.framework.mvp.data.db.model.BookCategory;
import com.mindorks.framework.mvp.data.db.model.Chapter;
import com.mindorks.framework.mvp.data.network.ApiHeader;
import com.mindorks.framework.mvp.data.network.ApiHelper;
import com.mindorks.framework.mvp.data.prefs.PreferencesHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Hands each call on to the database, preferences or API helper.
 */
public class AppDataManager implements DataManager {

    /**
     * The four collaborators are fixed at construction; no setter replaces them.
     */
    private final Context context;
    private final DbHelper dbHelper;
    private final PreferencesHelper preferencesHelper;
    private final ApiHelper apiHelper;

    /**
     * Built by the injection graph, which supplies all four helpers.
     */
    @Inject
    public AppDataManager(Context context, DbHelper dbHelper, PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.preferencesHelper = preferencesHelper;
        this.apiHelper = apiHelper;
    }

    /**
     * The book lists inside each category are filled by the db helper, not here.
     */
    @Override
    public Observable<List<BookCategory>> getAllBookCategories() {
        return dbHelper.getAllBookCategories();
    }

    /**
     * Emits true once the db helper's write has run; nothing happens until subscription.
     */
    @Override
    public Observable<Boolean> saveBook(Book book) {
        return dbHelper.saveBook(book);
    }

    @Override
    public Observable<List<Chapter>> getAllChaptersByBook(Book book) {
        return dbHelper.getAllChaptersByBook(book);
    }

    /**
     * Only chapters with a last read time appear, newest first.
     */
    @Override
    public Observable<List<Chapter>> getAllRecentChaptersByBook(Book book) {
        return dbHelper.getAllRecentChaptersByBook(book);
    }

    @Override
    public Observable<Boolean> saveChapter(Chapter chapter) {
        return dbHelper.saveChapter(chapter);
    }

    @Override
    public Observable<List<Album>> getLatestAlbums() {
        return dbHelper.getLatestAlbums();
    }

    @Override
    public Observable<List<Album>> getMostPlayedAlbums() {
        return dbHelper.getMostPlayedAlbums();
    }

    /**
     * The int is passed on unchanged as the bbn_level filter value.
     */
    @Override
    public Observable<List<Album>> getBBNSchoolAlbums(int level) {
        return dbHelper.getBBNSchoolAlbums(level);
    }

    @Override
    public Observable<List<Album>> getSchoolAlbums(int track) {
        return dbHelper.getSchoolAlbums(track);
    }

    /**
     * BiblePresenter reads the book list through here for loadFirstBook.
     */
    @Override
    public Observable<List<BibleBook>> getAllBibleBooks() {
        return dbHelper.getAllBibleBooks();
    }

    /**
     * A null book id reaches the db helper unchanged.
     */
    @Override
    public Observable<List<BibleChapter>> getBibleChapters(Long bookId) {
        return dbHelper.getBibleChapters(bookId);
    }

    @Override
    public Observable<List<BibleVerse>> getBibleVerses(Long chapterId) {
        return dbHelper.getBibleVerses(chapterId);
    }

    /**
     * Read synchronously from preferences, with no Observable, so the call blocks its caller.
     */
    @Override
    public Long getCurrentUserId() {
        return preferencesHelper.getCurrentUserId();
    }

    @Override
    public String getAccessToken() {
        return preferencesHelper.getAccessToken();
    }

    /**
     * The only call routed to the API helper.
     */
    @Override
    public ApiHeader getApiHeader() {
        return apiHelper.getApiHeader();
    }
}
