/*
 * Presenter for school albums; loading and display come from AlbumListPresenter.
 */
package schoolalbums;

import base.AlbumListPresenter;

import com.mindorks.framework.mvp.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public class AlbumSchoolStartedPresenter extends AlbumListPresenter implements AlbumSchoolStartedMvpPresenter {

    public AlbumSchoolStartedPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void loadAlbums(int type) {
        // The type is passed to the data manager unchanged, so it alone picks which school albums
        // are shown.
        showAlbums(getDataManager().getSchoolAlbums(type));
    }
}
