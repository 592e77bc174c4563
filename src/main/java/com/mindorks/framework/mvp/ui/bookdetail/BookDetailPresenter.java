/*
 * Does the book screen's data work through the DataManager: saving a flipped star flag, and
 * loading a book's chapters and its recent chapters. Each query runs on a background scheduler,
 * delivers on the main thread and is added to the CompositeDisposable passed to the constructor.
 * Every success callback first checks that a view is attached and then reports through
 * BookDetailMvpView. loadChapters starts two independent queries whose results may arrive in
 * either order.
 */
package com.mindorks.framework.mvp.ui.bookdetail;

import base.BasePresenter;

import bus.AppEventBus;

import callback.Receiver;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.db.model.Book;
import com.mindorks.framework.mvp.data.db.model.Chapter;

import io.reactivex.disposables.CompositeDisposable;

import event.StarChangedEvent;

import java.util.List;

import mainthread.MainThreadSchedulers;

import worker.WorkerSchedulers;

public class BookDetailPresenter extends BasePresenter implements BookDetailMvpPresenter{

    public BookDetailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void toggleStar(Book book) {

        // The flip happens in memory before the save; if the save fails, it is flipped back.
        book.setStared(!book.getStared());

        // Both callbacks capture book and read its stared flag, and the failure callback changes
        // it.
        getCompositeDisposable().add(getDataManager().saveBook(book)
                    .subscribeOn(WorkerSchedulers.background())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new Receiver<Boolean>() {
                           @Override
                           public void accept(Boolean aBoolean) {

                               // A detached view skips both the icon update and the
                               // StarChangedEvent post.
                               if (!isViewAttached()) {
                                   return;
                               }

                               // The icon follows the saved flag: if a false flag was flipped to
                               // true and saved, showStarred runs.
                               if (book.getStared()) {
                                   ((BookDetailMvpView) getMvpView()).showStarred();
                               } else {
                                   ((BookDetailMvpView) getMvpView()).showUnstarred();
                               }

                               // The event goes out only after a successful save while the view is
                               // attached.
                               AppEventBus.getDefault().post(new StarChangedEvent());
                           }
                       }, new Receiver<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) {
                               // The view is not told, so the icon keeps the state it had before
                               // the tap.
                               book.setStared(!book.getStared());
                           }
                       })
        );

    }

    @Override
    public void loadChapters(Book book) {
        // First query: the full chapter list for the book.
        getCompositeDisposable().add(getDataManager().getAllChaptersByBook(book)
                    .subscribeOn(WorkerSchedulers.background())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new Receiver<List>() {
                           @Override
                           public void accept(List list) {
                               if (!isViewAttached()) {
                                   return;
                               }

                               // A null list shows nothing, while an empty list reaches
                               // showChapters and clears the cards.
                               if (list != null) {
                                   ((BookDetailMvpView) getMvpView()).showChapters(list);
                               }
                           }
                       }, new Receiver<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) {
                               // Errors are ignored.
                           }
                       })
        );

        // Second query: only the first recent chapter matters, and only when it has a stored
        // position.
        getCompositeDisposable().add(getDataManager().getAllRecentChaptersByBook(book)
                    .subscribeOn(WorkerSchedulers.background())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new Receiver<List>() {
                           @Override
                           public void accept(List list) {

                               if (!isViewAttached()) {
                                   return;
                               }

                               // A null or empty result means nothing is offered.
                               if (list != null && list.size() > 0) {
                                   Chapter chapter = (Chapter) list.get(0);

                                   // A chapter whose position is null gets no continue-reading
                                   // dialog.
                                   if (chapter.getPosition() != null) {
                                       ((BookDetailMvpView) getMvpView()).showContinueReading(chapter);
                                   }
                               }
                           }
                       }, new Receiver<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) {
                               // Errors are ignored.
                           }
                       })
        );

    }
}
