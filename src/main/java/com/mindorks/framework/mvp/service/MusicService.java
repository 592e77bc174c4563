/*
 * An Android service that cannot be bound. It gets a DataManager and a CompositeDisposable
 * injected in onCreate and disposes that CompositeDisposable in onDestroy.
 */
package com.mindorks.framework.mvp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.di.ServiceInjectorImpl;

import com.mindorks.framework.mvp.MvpApp;
import com.mindorks.framework.mvp.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import module.ServiceModule;

public class MusicService extends Service {

    @Inject
    DataManager dataManager;

    /** The service's own subscriptions, disposed when it is destroyed. */
    @Inject
    CompositeDisposable serviceDependency;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection needs the Application, so it runs after super.onCreate. Both fields are null
        // until this call.
        ServiceInjectorImpl.builder()
                .module(new ServiceModule(this))
                .appComponent(((MvpApp) getApplication()).getComponent())
                .build()
                .injectMusicService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy. RxJava disposes anything later added to a disposed
        // CompositeDisposable straight away.
        serviceDependency.dispose();
        super.onDestroy();
    }
}
