/*
 * Dagger module built around the Application. Its methods bind each data interface to its App
 * implementation and supply the names, the API key and the protected API header. Dagger builds
 * each implementation it receives as a parameter, and this module hands it out under its interface
 * type.
 */
package module;

import android.app.Application;
import android.content.Context;

import com.mindorks.framework.mvp.AppConstants;
import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.AppDataManager;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.db.AppDbHelper;
import com.mindorks.framework.mvp.data.db.DbHelper;
import com.mindorks.framework.mvp.data.network.ApiHeader;
import com.mindorks.framework.mvp.data.network.ApiHelper;
import com.mindorks.framework.mvp.data.network.AppApiHelper;
import com.mindorks.framework.mvp.data.prefs.AppPreferencesHelper;
import com.mindorks.framework.mvp.data.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

/**
 * What the application graph takes from the application itself.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        // The Application itself serves as the Context, so injected code holds an object that
        // lives as long as the app rather than an activity.
        return application;
    }

    @Provides
    String provideDatabaseName() {
        return AppConstants.DB_NAME;
    }

    @Provides
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    String provideApiKey() {
        // Read from string resources each time it is provided.
        return application.getString(R.string.api_key);
    }

    @Provides
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    ApiHeader.ProtectedApiHeader provideProtectedApiHeader(String apiKey, PreferencesHelper preferencesHelper) {
        // The user id and access token are read from preferences when the header is built; later
        // changes do not reach a header already made.
        return new ApiHeader.ProtectedApiHeader(apiKey, preferencesHelper.getCurrentUserId(),
                preferencesHelper.getAccessToken());
    }

    @Provides
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    CalligraphyConfig provideCalligraphyConfig() {
        return new CalligraphyConfig.Builder().build();
    }
}
