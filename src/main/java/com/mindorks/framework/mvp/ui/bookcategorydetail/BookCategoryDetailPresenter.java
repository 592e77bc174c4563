/*
 * Presenter for the category detail screen. It keeps the DataManager and CompositeDisposable in
 * BasePresenter, but its loadBooks starts no query and makes no view call.
 */
package com.mindorks.framework.mvp.ui.bookcategorydetail;

import base.BasePresenter;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.db.model.BookCategory;

import io.reactivex.disposables.CompositeDisposable;

public class BookCategoryDetailPresenter extends BasePresenter implements BookCategoryDetailMvpPresenter {

    public BookCategoryDetailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void loadBooks(BookCategory category) {
        // The fragment shows the books carried by the category itself.
    }
}
