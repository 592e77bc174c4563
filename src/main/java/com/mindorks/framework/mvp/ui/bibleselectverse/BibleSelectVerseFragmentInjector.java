/*
 * Lets code outside the package set the fragment's package-private presenter; a null presenter is
 * stored as given.
 */
package com.mindorks.framework.mvp.ui.bibleselectverse;

import app.bible.BiblePresenter;

/**
 * Sets the package-private presenter field.
 */
public abstract class BibleSelectVerseFragmentInjector {
    public static void injectPresenter(BibleSelectVerseFragment fragment, BiblePresenter presenter) {
        fragment.presenter = presenter;
    }
}
