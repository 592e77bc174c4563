/*
 * Builds the app graph with an AppModule bound to this application and fills the injected fields.
 * It then starts ViewPump, and getComponent hands the graph to other code.
 */
package com.mindorks.framework.mvp;

import android.app.Application;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import com.mindorks.framework.mvp.data.DataManager;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import module.AppModule;

/**
 * Builds the application graph, injects itself, and starts ViewPump with Calligraphy.
 */
public class MvpApp extends Application {

    /**
     * Package-private so the generated component can set it during inject.
     */
    @Inject
    DataManager dataManager;

    @Inject
    CalligraphyConfig calligraphyConfig;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = AppComponentImpl.newBuilder().module(new AppModule(this)).build();
        // Must run before ViewPump.init, which reads calligraphyConfig, a field set only by this
        // call.
        component.inject(this);
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(calligraphyConfig)).build());
    }

    public AppComponent getComponent() {
        // Null before onCreate has run.
        return component;
    }
}
