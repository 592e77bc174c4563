/*
 * View for the school albums screen; it adds nothing to the shared album list view.
 */
package schoolalbums;

import base.AlbumListMvpView;

public interface AlbumSchoolStartedMvpView extends AlbumListMvpView {
}
