/*
 * Hands a presenter to a BookCategoryFragment by writing its package-private presenter field,
 * which only classes in this package can reach.
 */
package com.mindorks.framework.mvp.ui.bookcategory;

public abstract class BookCategoryFragmentInjector {

    public static void injectPresenter(BookCategoryFragment bookCategoryFragment,
                                       BookCategoryMvpPresenter presenter){
        bookCategoryFragment.presenter = presenter;
    }
}
