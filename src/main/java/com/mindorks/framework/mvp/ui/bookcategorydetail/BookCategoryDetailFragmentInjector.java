/*
 * Gives a BookCategoryDetailFragment its presenter by writing the fragment's package-private
 * presenter field.
 */
package com.mindorks.framework.mvp.ui.bookcategorydetail;

public abstract class BookCategoryDetailFragmentInjector {

    public static void injectPresenter(BookCategoryDetailFragment bookCategoryDetailFragment,
                                       BookCategoryDetailMvpPresenter presenter){
        bookCategoryDetailFragment.presenter = presenter;
    }
}
