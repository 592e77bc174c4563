/*
 * View for the popular albums screen; it adds nothing to the shared album list view.
 */
package recommendedalbums;

import base.AlbumListMvpView;

public interface AlbumRecommandMvpView extends AlbumListMvpView {
}
