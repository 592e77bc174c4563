/*
 * Presenter contract for the category detail screen, given the category whose books are to be
 * shown.
 */
package com.mindorks.framework.mvp.ui.bookcategorydetail;

import base.MvpPresenter;

import com.mindorks.framework.mvp.data.db.model.BookCategory;

public interface BookCategoryDetailMvpPresenter extends MvpPresenter {

    void loadBooks(BookCategory category);
}
