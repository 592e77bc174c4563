/*
 * Reads two values from a private SharedPreferences file whose name is injected, mapping absent
 * values to null. It only reads; nothing here writes either key.
 */
package com.mindorks.framework.mvp.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Reads the signed-in user's id and access token from the app's preference file.
 */
public class AppPreferencesHelper implements PreferencesHelper {

    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";

    private final SharedPreferences prefs;

    @Inject
    public AppPreferencesHelper(Context context, String prefFileName) {
        prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public Long getCurrentUserId() {
        // -1 stands for "no stored id". With nothing saved, getLong returns -1 and the method
        // returns null. A stored 42 comes back as 42, but a stored -1 also reads as null.
        long userId = prefs.getLong(PREF_KEY_CURRENT_USER_ID, -1);
        return userId == -1 ? null : userId;
    }

    @Override
    public String getAccessToken() {
        // Returns null when the key was never written.
        return prefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }
}
