/*
 * Loads all book categories through the DataManager on a background scheduler and delivers them on
 * the main thread to the attached BookCategoryMvpView. The subscription is added to the
 * CompositeDisposable passed to the constructor and held by the base presenter.
 */
package com.mindorks.framework.mvp.ui.bookcategory;

import base.BasePresenter;

import callback.Receiver;

import com.mindorks.framework.mvp.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import mainthread.MainThreadSchedulers;

import worker.WorkerSchedulers;

public class BookCategoryPresenter extends BasePresenter implements BookCategoryMvpPresenter {

    public BookCategoryPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {

        super(dataManager, compositeDisposable);
    }

    @Override
    public void loadBookCategories() {

        getCompositeDisposable().add(getDataManager().getAllBookCategories()
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new Receiver<List>() {
                    @Override
                    public void accept(List list) {
                        // The view may detach while the query runs; a late result is then dropped.
                        if (!isViewAttached()) {
                            return;
                        }

                        // A null list shows nothing, while an empty list reaches the view and adds
                        // no cards.
                        if (list != null) {
                            ((BookCategoryMvpView) getMvpView()).showBookCategories(list);
                        }
                    }
                }, new Receiver<Throwable>() {
                    // Failures leave the screen as it was, with no message to the view.
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are ignored.
                    }
                })
        );
    }
}
