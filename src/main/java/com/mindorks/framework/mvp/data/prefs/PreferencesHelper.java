/*
 * Reads the signed-in user's id and access token; AppPreferencesHelper returns null for either
 * when nothing is stored.
 */
package com.mindorks.framework.mvp.data.prefs;

public interface PreferencesHelper {

    Long getCurrentUserId();

    String getAccessToken();
}
