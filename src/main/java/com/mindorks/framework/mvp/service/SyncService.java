/*
 * An Android service whose only work is injecting a DataManager in onCreate. It uses a
 * ServiceModule built on itself plus the app component.
 */
package com.mindorks.framework.mvp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.di.ServiceInjectorImpl;

import com.mindorks.framework.mvp.MvpApp;
import com.mindorks.framework.mvp.data.DataManager;

import javax.inject.Inject;

import module.ServiceModule;

public class SyncService extends Service {

    @Inject
    DataManager dataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceInjectorImpl.builder()
                .module(new ServiceModule(this))
                .appComponent(((MvpApp) getApplication()).getComponent())
                .build()
                .injectSyncService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }
}
