/*
 * Injects members into MusicService and SyncService. Both get the data manager taken from an
 * AppComponent, and MusicService also gets a dependency produced by a ServiceModule. The Builder
 * requires both the module and the component before build. Each inject call asks them afresh,
 * since nothing is cached in this class.
 */
package app.di;

import com.mindorks.framework.mvp.service.MusicService;
import com.mindorks.framework.mvp.service.MusicService_MembersInjector;
import com.mindorks.framework.mvp.service.SyncService;
import com.mindorks.framework.mvp.service.SyncService_MembersInjector;

import dagger.internal.Preconditions;

import module.ServiceModule;
import module.ServiceModule_ProvideServiceDependencyFactory;

public final class ServiceInjectorImpl implements ServiceInjector {
  private final AppComponent appComponent;

  private final ServiceModule module;

  private ServiceInjectorImpl(ServiceModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MusicService injectMusicService2(MusicService instance) {
    // A null from getDataManager throws a NullPointerException with this message, so a service
    // never ends up with a null data manager.
    MusicService_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The module method is called directly on every injection, so each MusicService gets whatever
    // that call returns; this class imposes no sharing.
    MusicService_MembersInjector.injectServiceDependency(
        instance, ServiceModule_ProvideServiceDependencyFactory.provideServiceDependency(module));
    return instance;
  }

  /**
   * Unlike the music service, only the data manager is set here; the ServiceModule is not
   * consulted.
   */
  private SyncService injectSyncService2(SyncService instance) {
    SyncService_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectMusicService(MusicService musicService) {
    injectMusicService2(musicService);
  }

  @Override
  public void injectSyncService(SyncService syncService) {
    injectSyncService2(syncService);
  }

  public static final class Builder {
    private ServiceModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(ServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ServiceInjector build() {
      // Both requirements are checked, the module first; a missing one throws
      // IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(module, ServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ServiceInjectorImpl(module, appComponent);
    }
  }
}
