/*
 * Presenter side of the book category screen: asked to load the categories.
 */
package com.mindorks.framework.mvp.ui.bookcategory;

import base.MvpPresenter;

public interface BookCategoryMvpPresenter extends MvpPresenter {

    void loadBookCategories();
}
