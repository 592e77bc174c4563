/*
 * Holds the database and preferences file names and the book-category backdrop images; the private
 * constructor prevents instances.
 */
package com.mindorks.framework.mvp;

import java.util.Arrays;
import java.util.List;

public final class AppConstants {

    public static final String DB_NAME = "mvp.db";
    public static final String PREF_NAME = "mvp_pref";

    /** The backdrop of book category id n is entry n - 1. */
    public static final List CATEGORY_BACKDROPS = Arrays.asList(
            R.drawable.backdrop_1, R.drawable.backdrop_2, R.drawable.backdrop_3,
            R.drawable.backdrop_4, R.drawable.backdrop_5, R.drawable.backdrop_6);

    private AppConstants() {
    }
}
