/*
 * Asks a presenter to load the albums of one int type.
 */
package bbnschoolalbums;

import base.MvpPresenter;

public interface AlbumBBNSchoolStartedMvpPresenter extends MvpPresenter {

    void loadAlbums(int type);
}
