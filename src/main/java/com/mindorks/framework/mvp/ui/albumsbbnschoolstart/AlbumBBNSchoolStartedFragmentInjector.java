/*
 * Static helper that writes the presenter into the fragment's package-private field, reachable
 * because it shares the fragment's package.
 */
package com.mindorks.framework.mvp.ui.albumsbbnschoolstart;

import bbnschoolalbums.AlbumBBNSchoolStartedMvpPresenter;

public abstract class AlbumBBNSchoolStartedFragmentInjector {
    public static void injectPresenter(AlbumBBNSchoolStartedFragment fragment,
                                       AlbumBBNSchoolStartedMvpPresenter presenter){
        fragment.presenter = presenter;
    }
}
