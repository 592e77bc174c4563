/*
 * Presenter side of the latest albums screen: asked to load those albums.
 */
package latestalbums;

import base.MvpPresenter;

public interface AlbumLatestMvpPresenter extends MvpPresenter {

    void loadAlbums();
}
