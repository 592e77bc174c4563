package app.bible;

import com.mindorks.framework.mvp.data.DataManager;

public final class PresenterFactory implements javax.inject.Provider {
    private final javax.inject.Provider dataManagerProvider;
    private final javax.inject.Provider disposableProvider;

    public PresenterFactory(javax.inject.Provider dataManagerProvider, javax.inject.Provider disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.disposableProvider = disposableProvider;
    }

    public static PresenterFactory create(javax.inject.Provider dataManagerProvider, javax.inject.Provider disposableProvider) {
        return new PresenterFactory(dataManagerProvider, disposableProvider);
    }

    @Override
    public BiblePresenter get() {
        // Builds a new BiblePresenter on every call. The providers must yield a DataManager and an
        // io.reactivex.disposables.CompositeDisposable, or the casts throw ClassCastException.
        return newInstance((DataManager) dataManagerProvider.get(), (io.reactivex.disposables.CompositeDisposable) disposableProvider.get());
    }

    public static BiblePresenter newInstance(DataManager dataManager, io.reactivex.disposables.CompositeDisposable disposable) {
        return new BiblePresenter(dataManager, disposable);
    }
}
