/*
 * Lives in the fragment's package, the only place outside the class that can assign presenter. The
 * pager's onCreateView uses presenter right after injection, so this must have run by then.
 */
package com.mindorks.framework.mvp.ui.bibleselectchapterandverse;

import app.bible.BiblePresenter;

/**
 * Sets the package-private presenter field.
 */
public abstract class BibleSelectChapterAndVersePagerFragmentInjector {
    public static void injectPresenter(BibleSelectChapterAndVersePagerFragment fragment, BiblePresenter presenter) {
        fragment.presenter = presenter;
    }
}
