/*
 * Presenter side of the popular albums screen: asked to load its albums.
 */
package recommendedalbums;

import base.MvpPresenter;

public interface AlbumRecommandMvpPresenter extends MvpPresenter {

    void loadAlbums();
}
