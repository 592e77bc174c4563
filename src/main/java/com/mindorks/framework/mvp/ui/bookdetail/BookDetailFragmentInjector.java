/*
 * Gives a BookDetailFragment its presenter by writing the fragment's package-private presenter
 * field.
 */
package com.mindorks.framework.mvp.ui.bookdetail;

public abstract class BookDetailFragmentInjector {

    public static void injectPresenter(BookDetailFragment bookDetailFragment,
                                       BookDetailMvpPresenter presenter){
        bookDetailFragment.presenter = presenter;
    }
}
