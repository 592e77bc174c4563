/*
 * View for the latest albums screen; it adds nothing to the shared album list view.
 */
package latestalbums;

import base.AlbumListMvpView;

public interface AlbumLatestMvpView extends AlbumListMvpView {
}
