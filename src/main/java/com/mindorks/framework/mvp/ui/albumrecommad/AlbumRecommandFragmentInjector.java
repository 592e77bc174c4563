/*
 * Gives the fragment its presenter by writing the package-private field directly, which works only
 * because this class lives in the fragment's package.
 */
package com.mindorks.framework.mvp.ui.albumrecommad;

import recommendedalbums.AlbumRecommandMvpPresenter;

public abstract class AlbumRecommandFragmentInjector {
    public static void injectPresenter(AlbumRecommandFragment fragment,
                                       AlbumRecommandMvpPresenter presenter){
        fragment.presenter = presenter;
    }
}
