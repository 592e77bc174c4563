/*
 * Assigns a presenter to the fragment's package-private field, which it can reach because both
 * classes share a package.
 */
package com.mindorks.framework.mvp.ui.albumlatest;

import latestalbums.AlbumLatestMvpPresenter;

public abstract class AlbumLatestFragmentInjector {
    public static void injectPresenter(AlbumLatestFragment fragment,
                                       AlbumLatestMvpPresenter presenter){
        fragment.presenter = presenter;
    }
}
