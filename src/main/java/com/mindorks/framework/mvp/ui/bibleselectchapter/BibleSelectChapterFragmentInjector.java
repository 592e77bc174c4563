/*
 * Must run before onCreateView, which calls presenter.onAttach right after the activity component
 * injects the fragment.
 */
package com.mindorks.framework.mvp.ui.bibleselectchapter;

import app.bible.BiblePresenter;

/**
 * Sets the package-private presenter field.
 */
public abstract class BibleSelectChapterFragmentInjector {
    public static void injectPresenter(BibleSelectChapterFragment fragment, BiblePresenter presenter) {
        fragment.presenter = presenter;
    }
}
