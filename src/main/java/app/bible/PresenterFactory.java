/*
 * Builds BiblePresenter instances from a DataManager and a CompositeDisposable taken from two raw
 * javax.inject Providers. get pulls a fresh value from each provider on every call and passes them
 * to newInstance. Callers that already hold both objects can call newInstance directly.
 */
package app.bible;

import com.mindorks.framework.mvp.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    private final Provider dataManagerProvider;
    private final Provider disposableProvider;

    /**
     * The constructor and create only store the providers; neither provider is called until get
     * runs.
     */
    public PresenterFactory(Provider dataManagerProvider, Provider disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.disposableProvider = disposableProvider;
    }

    public static PresenterFactory create(Provider dataManagerProvider, Provider disposableProvider) {
        return new PresenterFactory(dataManagerProvider, disposableProvider);
    }

    @Override
    public BiblePresenter get() {
        // Builds a new BiblePresenter on every call. The providers must yield a DataManager and a
        // CompositeDisposable, or the casts throw ClassCastException.
        return newInstance((DataManager) dataManagerProvider.get(), (CompositeDisposable) disposableProvider.get());
    }

    public static BiblePresenter newInstance(DataManager dataManager, CompositeDisposable disposable) {
        return new BiblePresenter(dataManager, disposable);
    }
}
