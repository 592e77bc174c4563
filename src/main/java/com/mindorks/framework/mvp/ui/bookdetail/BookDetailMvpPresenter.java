/*
 * Presenter contract for the book screen: flipping a book's star and loading its chapters.
 */
package com.mindorks.framework.mvp.ui.bookdetail;

import base.MvpPresenter;

import com.mindorks.framework.mvp.data.db.model.Book;

public interface BookDetailMvpPresenter extends MvpPresenter {

    void toggleStar(Book book);

    void loadChapters(Book book);
}
