package com.mindorks.framework.mvp;

import android.app.Activity;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric from its launcher, as Android would, and prints what its first
 * screen shows. Not part of the test run: `mvn test -Dtest=Start` (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * This test prints only and asserts nothing, so its result is the console output.
     */
    @Test
    public void start() throws Exception {
        Activity activity = Screens.launch();
        System.out.println("Started " + activity.getClass().getName());
        System.out.println("Title: " + activity.getTitle());
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
        // Starting from the decor view takes in the toolbar as well as the content.
        System.out.println("Screen: " + Screens.texts(activity.getWindow().getDecorView()));
    }
}
