/*
 * Loads albums for one level and hands them to AlbumListPresenter, which shows the empty view or
 * the list.
 */
package bbnschoolalbums;

import base.AlbumListPresenter;

import com.mindorks.framework.mvp.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public class AlbumBBNSchoolStartedPresenter extends AlbumListPresenter implements AlbumBBNSchoolStartedMvpPresenter {

    public AlbumBBNSchoolStartedPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void loadAlbums(int type) {
        // The type is used as the bbn_level value, so type 2 lists the albums whose bbn_level is
        // 2.
        showAlbums(getDataManager().getBBNSchoolAlbums(type));
    }
}
