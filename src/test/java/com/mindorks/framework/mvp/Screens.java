/*
 * Helps the UI tests start the app through its launcher intent, advance the main looper, press
 * menu items and views, open the app database and collect shown texts. Every helper that can post
 * work ends in idle(), so callers see the screen after posted tasks and short delays have run.
 * Together with runWorkerInPlace, background RxJava work runs synchronously, and screens reach
 * their final state without real waiting.
 */
package com.mindorks.framework.mvp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.mindorks.framework.mvp.data.db.DbOpenHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * What the tests share: the app started from its launcher, its database, and the texts on screen.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs the worker scheduler's work in place, so only the main looper is left to run. */
    public static void runWorkerInPlace() {
        // The replacement stays in force until RxJavaPlugins.reset(), which every test class
        // calling this does after each test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Finds the launcher activity from the manifest, as the system would, rather than naming a
        // class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so it is fully
        // shown before the looper is idled.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Advances the paused main looper by 100 ms of simulated time, running posted tasks and
        // delayed ones due within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    public static SQLiteDatabase database() {
        // Opens the database named by AppConstants.DB_NAME; tests insert rows here before launch
        // so the screens find them.
        return new DbOpenHelper(RuntimeEnvironment.getApplication(), AppConstants.DB_NAME)
                .getWritableDatabase();
    }

    /** Taps the view showing text, or the nearest clickable view around it. */
    public static void click(View root, String text) {
        View view = find(root, text);
        // Climbs to the nearest clickable ancestor; if the text is not found, find returns null
        // and this line throws.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View root, String text) {
        // Searches depth first with children in index order, so the first match in layout order
        // wins; contentEquals compares against any CharSequence, not only a String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every shown text under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible drops its whole subtree, since the recursion stops here.
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are left out, so blank labels never show up in the asserted lists.
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
