package app.bible;

import com.mindorks.framework.mvp.data.DataManager;

public final class PresenterFactory implements o9.a_2 {
    private final o9.a_2 dataManagerProvider;
    private final o9.a_2 disposableProvider;

    public PresenterFactory(o9.a_2 dataManagerProvider, o9.a_2 disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.disposableProvider = disposableProvider;
    }

    public static PresenterFactory create(o9.a_2 dataManagerProvider, o9.a_2 disposableProvider) {
        return new PresenterFactory(dataManagerProvider, disposableProvider);
    }

    @Override
    public BiblePresenter get() {
        // Builds a new BiblePresenter on every call. The providers must yield a DataManager and an
        // io.reactivex.disposables.a_2, or the casts throw ClassCastException.
        return newInstance((DataManager) dataManagerProvider.get(), (io.reactivex.disposables.a_2) disposableProvider.get());
    }

    public static BiblePresenter newInstance(DataManager dataManager, io.reactivex.disposables.a_2 disposable) {
        return new BiblePresenter(dataManager, disposable);
    }
}
