/*
 * Declares the member-injection entry points for the music and sync services.
 */
package app.di;

import com.mindorks.framework.mvp.service.MusicService;
import com.mindorks.framework.mvp.service.SyncService;

public interface ServiceInjector {
  void injectMusicService(MusicService musicService);

  void injectSyncService(SyncService syncService);
}
