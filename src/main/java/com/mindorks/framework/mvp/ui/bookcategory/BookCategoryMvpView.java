/*
 * View side of the book category screen: given the loaded list of categories to show.
 */
package com.mindorks.framework.mvp.ui.bookcategory;

import base.MvpView;

import java.util.List;

public interface BookCategoryMvpView extends MvpView {

    void showBookCategories(List list);
}
