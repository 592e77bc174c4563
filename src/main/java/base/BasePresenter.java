package base;

import com.mindorks.framework.mvp.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the data manager, the subscriptions and the attached view; detaching disposes the
 * subscriptions, so no result reaches a view that is gone.
 */
public class BasePresenter implements MvpPresenter {

    private final DataManager dataManager;
    private final CompositeDisposable compositeDisposable;
    private MvpView mvpView;

    public BasePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(MvpView mvpView) {
        // Replaces any earlier view without detaching it.
        this.mvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // Disposal is final: subscriptions added to this CompositeDisposable afterwards are
        // disposed at once, so loads started after onDetach never deliver.
        compositeDisposable.dispose();
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public MvpView getMvpView() {
        return mvpView;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
