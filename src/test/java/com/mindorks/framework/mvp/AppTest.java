/*
 * Checks that the app starts on its launcher screen with the expected title and toolbar menu. It
 * also checks that the DataManager from the application component is the same object held by the
 * application, the music service, the sync service and the download receiver. Those fields are
 * private, so they are read by reflection, and the tests depend on the field names staying as
 * written.
 */
package com.mindorks.framework.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.mindorks.framework.mvp.download.DownloadCompleteReceiver;
import com.mindorks.framework.mvp.service.MusicService;
import com.mindorks.framework.mvp.service.SyncService;
import com.mindorks.framework.mvp.ui.main4.MusicPlayerActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Looks only at fields declared on the instance's own class, so a field inherited from a
     * superclass raises NoSuchFieldException.
     */
    private static Object injected(Object instance, String field) throws Exception {
        Field member = instance.getClass().getDeclaredField(field);
        member.setAccessible(true);
        return member.get(instance);
    }

    @Test
    public void launcherShowsHomeWithTitleAndMenu() throws Exception {
        Activity activity = Screens.launch();
        assertTrue(activity instanceof MusicPlayerActivity);
        assertEquals("朋友聆听", activity.getTitle().toString());
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertEquals("精选书库", menu.findItem(R.id.menuBooks).getTitle().toString());
        assertEquals("扫一扫", menu.findItem(R.id.menuScan).getTitle().toString());
        // The menu holds seven items in total, so adding or removing any entry breaks this count.
        assertEquals(7, menu.size());

        MvpApp app = (MvpApp) RuntimeEnvironment.getApplication();
        assertSame(app.getComponent().getDataManager(), app.dataManager);
        assertNotNull(app.calligraphyConfig);
    }

    @Test
    public void servicesAndReceiverAreInjected() throws Exception {
        MvpApp app = (MvpApp) RuntimeEnvironment.getApplication();
        ServiceController<MusicService> music = Robolectric.buildService(MusicService.class).create();
        assertSame(app.getComponent().getDataManager(), injected(music.get(), "dataManager"));
        assertNotNull(injected(music.get(), "serviceDependency"));
        // After destroy, the same field must report disposed, so destroying the service has to
        // dispose that CompositeDisposable.
        music.destroy();
        assertTrue(((CompositeDisposable) injected(music.get(), "serviceDependency")).isDisposed());

        SyncService sync = Robolectric.buildService(SyncService.class).create().get();
        assertSame(app.getComponent().getDataManager(), injected(sync, "dataManager"));

        DownloadCompleteReceiver receiver = new DownloadCompleteReceiver();
        // The receiver is created directly with new, so its DataManager can only have been set
        // while it handled this broadcast.
        receiver.onReceive(app, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        assertSame(app.getComponent().getDataManager(), injected(receiver, "dataManager"));
    }
}
