/*
 * Supplies the fragment's presenter by assigning its package-private field, which is possible
 * because both classes are in one package.
 */
package com.mindorks.framework.mvp.ui.albumsschoolstart;

import schoolalbums.AlbumSchoolStartedMvpPresenter;

public abstract class AlbumSchoolStartedFragmentInjector {
    public static void injectPresenter(AlbumSchoolStartedFragment fragment,
                                       AlbumSchoolStartedMvpPresenter presenter){
        fragment.presenter = presenter;
    }
}
