/*
 * Injects a DataManager into the receiver each time a broadcast arrives. It uses a new receiver
 * component built on the application's app component.
 */
package com.mindorks.framework.mvp.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.ReceiverInjectorImpl;

import com.mindorks.framework.mvp.MvpApp;
import com.mindorks.framework.mvp.data.DataManager;

import javax.inject.Inject;

/**
 * Receives DownloadManager's ACTION_DOWNLOAD_COMPLETE.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Inject
    DataManager dataManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A BroadcastReceiver has no onCreate, so injection runs here on every broadcast. The cast
        // needs the application to be MvpApp, or it throws ClassCastException.
        ReceiverInjectorImpl.builder()
                .appComponent(((MvpApp) context.getApplicationContext()).getComponent())
                .build()
                .inject(this);
    }
}
