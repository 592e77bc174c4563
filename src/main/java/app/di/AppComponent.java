/*
 * Exposes the shared DataManager and fills MvpApp's injected fields.
 */
package app.di;

import com.mindorks.framework.mvp.MvpApp;
import com.mindorks.framework.mvp.data.DataManager;

/**
 * The application-wide graph.
 */
public interface AppComponent {

    DataManager getDataManager();

    void inject(MvpApp application);
}
