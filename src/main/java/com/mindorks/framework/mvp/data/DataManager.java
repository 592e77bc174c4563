package com.mindorks.framework.mvp.data;

import com.mindorks.framework.mvp.data.db.DbHelper;
import com.mindorks.framework.mvp.data.network.ApiHelper;
import com.mindorks.framework.mvp.data.prefs.PreferencesHelper;

/**
 * The one entry point of the screens to the database, the preferences and the API.
 */
public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper {
}
