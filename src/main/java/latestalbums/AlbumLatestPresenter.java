/*
 * Presenter for latest albums; loading and display come from AlbumListPresenter, and this class
 * only picks the source.
 */
package latestalbums;

import base.AlbumListPresenter;

import com.mindorks.framework.mvp.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public class AlbumLatestPresenter extends AlbumListPresenter implements AlbumLatestMvpPresenter {

    public AlbumLatestPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void loadAlbums() {
        // The data manager's latest albums go to the shared showAlbums.
        showAlbums(getDataManager().getLatestAlbums());
    }
}
