package app.di;

import com.mindorks.framework.mvp.download.DownloadCompleteReceiver;

/**
 * Members injection for the app's broadcast receivers.
 */
public interface ReceiverInjector {

    void inject(DownloadCompleteReceiver receiver);
}
