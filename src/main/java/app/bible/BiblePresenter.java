/*
 * Each query is subscribed on the worker scheduler and delivered on the main thread. The result
 * reaches the view only while one is attached. Every subscription joins the presenter's
 * CompositeDisposable, so onDetach cancels any load still running.
 */
package app.bible;

import android.util.Pair;

import base.BasePresenter;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.db.model.BibleBook;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import mainthread.MainThreadSchedulers;

import worker.WorkerSchedulers;

/**
 * Reads the Bible tables off the main thread and answers the attached picker.
 */
public class BiblePresenter extends BasePresenter {

    public BiblePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    private <T> void load(Observable<T> source, Consumer<T> onResult) {
        getCompositeDisposable().add(source
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(result -> {
                    // The result can arrive after the screen has detached, so the view is looked
                    // up only after this check.
                    if (isViewAttached()) {
                        onResult.accept(result);
                    }
                }, throwable -> {
                    // Errors are ignored; the picker stays empty.
                }));
    }

    private BibleMvpView view() {
        // The cast assumes the attached view implements BibleMvpView; any other view type fails
        // with ClassCastException on the first result.
        return (BibleMvpView) getMvpView();
    }

    /** The first book in the tables, with its first chapter. */
    public void loadFirstBook() {
        // Emits nothing, so showBook is not called, when there are no books or the first book has
        // no chapters. For example, books [A, B] with A's chapters [1, 2] give (A, 1).
        load(getDataManager().getAllBibleBooks()
                .filter(books -> !books.isEmpty())
                .flatMap(books -> getDataManager().getBibleChapters(books.get(0).get_id())
                        .filter(chapters -> !chapters.isEmpty())
                        .map(chapters -> Pair.create(books.get(0), chapters.get(0)))),
                pair -> view().showBook(pair.first, pair.second));
    }

    public void loadChapters(BibleBook book) {
        load(getDataManager().getBibleChapters(book.get_id()), list -> view().showChapters(list));
    }

    public void loadVerses(Long chapterId) {
        load(getDataManager().getBibleVerses(chapterId), list -> view().showVerses(list));
    }
}
