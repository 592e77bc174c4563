/*
 * Presenter side of the school albums screen: loads the albums for one numbered type.
 */
package schoolalbums;

import base.MvpPresenter;

public interface AlbumSchoolStartedMvpPresenter extends MvpPresenter {

    void loadAlbums(int type);
}
