package base;

import java.util.List;

/**
 * A screen listing albums.
 */
public interface AlbumListMvpView extends MvpView {

    void showAlbums(List albums);

    /**
     * AlbumListPresenter calls this in place of showAlbums for an empty list.
     */
    void showEmptyView();
}
