package module;

import android.app.Service;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * What a service's injection takes from the service: its own subscriptions.
 */
@Module
public class ServiceModule {

    private final Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

    @Provides
    CompositeDisposable provideServiceDependency() {
        return new CompositeDisposable();
    }
}
