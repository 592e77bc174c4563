/*
 * Adds nothing to AlbumListMvpView; it only names this list's view.
 */
package bbnschoolalbums;

import base.AlbumListMvpView;

public interface AlbumBBNSchoolStartedMvpView extends AlbumListMvpView {
}
