/*
 * Builds and holds the application-wide object graph from an AppModule and hands out parts of it.
 * The Builder checks that a module was set, the constructor wires one provider per dependency, and
 * getDataManager and inject read from the finished providers. Wiring constructs nothing. The first
 * get() on a provider builds that object and everything beneath it, so the data manager chain
 * (database, preferences and network helpers and their API headers) comes into being on first use.
 * Providers wrapped in DoubleCheck keep their first result, so one component yields one instance
 * of each of those for its whole life.
 */
package app.di;

import com.mindorks.framework.mvp.MvpApp;
import com.mindorks.framework.mvp.MvpApp_MembersInjector;
import com.mindorks.framework.mvp.data.AppDataManager_Factory;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.db.AppDbHelper_Factory;
import com.mindorks.framework.mvp.data.db.DbOpenHelper_Factory;
import com.mindorks.framework.mvp.data.network.ApiHeader_Factory;
import com.mindorks.framework.mvp.data.network.ApiHeader_PublicApiHeader_Factory;
import com.mindorks.framework.mvp.data.network.AppApiHelper_Factory;
import com.mindorks.framework.mvp.data.prefs.AppPreferencesHelper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import module.AppModule;
import module.AppModule_ProvideApiHelperFactory;
import module.AppModule_ProvideApiKeyFactory;
import module.AppModule_ProvideCalligraphyConfigFactory;
import module.AppModule_ProvideContextFactory;
import module.AppModule_ProvideDataManagerFactory;
import module.AppModule_ProvideDatabaseNameFactory;
import module.AppModule_ProvideDbHelperFactory;
import module.AppModule_ProvidePreferenceNameFactory;
import module.AppModule_ProvidePreferencesHelperFactory;
import module.AppModule_ProvideProtectedApiHeaderFactory;

public final class AppComponentImpl implements AppComponent {
  /**
   * Every provider field is a raw type, so each value read from one is cast where it is used, as
   * in injectMvpApp and getDataManager.
   */
  private Provider appContextProvider;

  private Provider databaseNameProvider;

  private Provider dbOpenHelper;

  private Provider appDbHelper;

  private Provider dbHelperProvider;

  private Provider preferenceNameProvider;

  private Provider appPreferencesHelper;

  private Provider preferencesHelperProvider;

  private Provider publicApiKeyProvider;

  private Provider publicApiHeader;

  private Provider protectedApiHeaderProvider;

  private Provider apiHeader;

  private Provider appApiHelper;

  private Provider apiHelperProvider;

  private Provider appDataManager;

  private Provider dataManagerProvider;

  private Provider calligraphyConfigProvider;

  private final AppModule appModule;

  private AppComponentImpl(AppModule module) {
    this.appModule = module;
    initialize(module);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: each factory receives provider fields assigned on
   * earlier lines, and moving a line above one it reads would hand that factory a null provider.
   * Context, database name, preference name, API key and public header are not wrapped, so each
   * get() on them calls the module or factory again.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule module) {
    this.appContextProvider = AppModule_ProvideContextFactory.create(module);
    this.databaseNameProvider =
        AppModule_ProvideDatabaseNameFactory.create(module);
    // The open helper and the db helper above it are cached, so the database name is read only
    // when the first db helper is built.
    this.dbOpenHelper =
        DoubleCheck.provider(
            DbOpenHelper_Factory.create(
                appContextProvider, databaseNameProvider));
    this.appDbHelper =
        DoubleCheck.provider(
            AppDbHelper_Factory.create(dbOpenHelper));
    this.dbHelperProvider =
        DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(module, appDbHelper));
    this.preferenceNameProvider =
        AppModule_ProvidePreferenceNameFactory.create(module);
    this.appPreferencesHelper =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                appContextProvider, preferenceNameProvider));
    this.preferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(module, appPreferencesHelper));
    this.publicApiKeyProvider = AppModule_ProvideApiKeyFactory.create(module);
    // Left unwrapped, so each get() builds a new public header; in this graph it is read only
    // through apiHeader, which is cached, so one is made per component.
    this.publicApiHeader = ApiHeader_PublicApiHeader_Factory.create(publicApiKeyProvider);
    // Depends on the API key and on the cached preferences helper, so building the protected
    // header first builds the preferences helper chain.
    this.protectedApiHeaderProvider =
        DoubleCheck.provider(
            AppModule_ProvideProtectedApiHeaderFactory.create(
                module, publicApiKeyProvider, preferencesHelperProvider));
    this.apiHeader =
        DoubleCheck.provider(ApiHeader_Factory.create(publicApiHeader, protectedApiHeaderProvider));
    this.appApiHelper = DoubleCheck.provider(AppApiHelper_Factory.create(apiHeader));
    this.apiHelperProvider =
        DoubleCheck.provider(AppModule_ProvideApiHelperFactory.create(module, appApiHelper));
    // The first get() here builds the context, db, preferences and API helpers through their
    // providers in turn; later calls reuse the cached manager.
    this.appDataManager =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                appContextProvider,
                dbHelperProvider,
                preferencesHelperProvider,
                apiHelperProvider));
    this.dataManagerProvider =
        DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(module, appDataManager));
    this.calligraphyConfigProvider =
        DoubleCheck.provider(AppModule_ProvideCalligraphyConfigFactory.create(module));
  }

  /**
   * Both values come from cached providers, so every injected MvpApp and every getDataManager call
   * see the same DataManager for this component.
   */
  private MvpApp injectMvpApp(MvpApp instance) {
    MvpApp_MembersInjector.injectDataManager(instance, (DataManager) dataManagerProvider.get());
    MvpApp_MembersInjector.injectCalligraphyConfig(
        instance, (CalligraphyConfig) calligraphyConfigProvider.get());
    return instance;
  }

  @Override
  public DataManager getDataManager() {
    return (DataManager) dataManagerProvider.get();
  }

  @Override
  public void inject(MvpApp application) {
    injectMvpApp(application);
  }

  public static final class Builder {
    private AppModule module;

    private Builder() {
    }

    /**
     * A null module fails at once with a NullPointerException rather than at build time.
     */
    public Builder module(AppModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if module was never called, so the constructor always has a
      // module to wire from.
      Preconditions.checkBuilderRequirement(module, AppModule.class);
      return new AppComponentImpl(module);
    }
  }
}
