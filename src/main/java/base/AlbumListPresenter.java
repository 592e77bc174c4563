package base;

import callback.Receiver;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.db.model.Album;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import mainthread.MainThreadSchedulers;

import worker.WorkerSchedulers;

/**
 * Reads a list of albums on the worker scheduler and answers the attached view on the main thread:
 * the empty view for an empty list, the albums otherwise.
 */
public class AlbumListPresenter extends BasePresenter {

    public AlbumListPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * The attached view must implement AlbumListMvpView, as results are cast to it. On an error
     * neither showAlbums nor showEmptyView is called, so the screen keeps whatever it showed.
     */
    protected void showAlbums(Observable<List<Album>> albums) {
        getCompositeDisposable().add(albums
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new Receiver<List>() {
                    @Override
                    public void accept(List list) {
                        // The view may have been detached while the query ran.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (list.isEmpty()) {
                            ((AlbumListMvpView) getMvpView()).showEmptyView();
                        } else {
                            ((AlbumListMvpView) getMvpView()).showAlbums(list);
                        }
                    }
                }, new Receiver<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are ignored, as on the other lists.
                    }
                }));
    }
}
