/*
 * Base activity for screens that stack fragments in one container. Subclasses get an injector
 * built on demand, a method to push fragments onto the back stack, and helpers for the toolbar.
 * The up arrow acts as back.
 */
package com.mindorks.framework.mvp.ui.main4;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.di.ViewInjector;
import app.di.ViewInjectorImpl;

import com.mindorks.framework.mvp.MvpApp;
import com.mindorks.framework.mvp.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * An activity whose toolbar is the support action bar over a fragment container. Screens may put
 * their own toolbar in its place and hand it back when they close.
 */
public abstract class ActionBarCastActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ViewInjector viewInjector;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through ViewPump, so views inflated in this activity pass through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_bar_cast);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Built on the first call and then cached, so every caller in this activity shares one
     * injector; the application must be an MvpApp.
     */
    public ViewInjector getActivityComponent() {
        if (viewInjector == null) {
            viewInjector = ViewInjectorImpl.builder()
                    .appComponent(((MvpApp) getApplication()).getComponent())
                    .build();
        }
        return viewInjector;
    }

    /** Opens a screen on top of the current one, on the back stack. */
    public void addFragment(Fragment fragment) {
        // The fragment is added rather than replaced, so the screen below stays in place; back
        // pops this transaction and shows that screen again.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void restoreToolbar() {
        // The toolbar is set again as the action bar because a screen may have installed its own
        // in the meantime.
        setSupportActionBar(toolbar);
        toolbar.setVisibility(View.VISIBLE);
    }

    public void restoreActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // This is null when no action bar is set, and then there is no up arrow to turn off.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
