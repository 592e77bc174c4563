/*
 * Presenter for popular albums; loading and display come from AlbumListPresenter.
 */
package recommendedalbums;

import base.AlbumListPresenter;

import com.mindorks.framework.mvp.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public class AlbumRecommandPresenter extends AlbumListPresenter implements AlbumRecommandMvpPresenter {

    public AlbumRecommandPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void loadAlbums() {
        // Fills the screen with the data manager's most played albums through the shared
        // showAlbums.
        showAlbums(getDataManager().getMostPlayedAlbums());
    }
}
