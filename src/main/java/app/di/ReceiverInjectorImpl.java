/*
 * Fills the data manager field of a DownloadCompleteReceiver from an AppComponent supplied through
 * the Builder. The component is asked on each inject call, so the receiver gets whatever instance
 * the component hands out.
 */
package app.di;

import com.mindorks.framework.mvp.download.DownloadCompleteReceiver;
import com.mindorks.framework.mvp.download.DownloadCompleteReceiver_MembersInjector;

import dagger.internal.Preconditions;

public final class ReceiverInjectorImpl implements ReceiverInjector {
  private final AppComponent appComponent;

  private ReceiverInjectorImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DownloadCompleteReceiver injectReceiver(
      DownloadCompleteReceiver instance) {
    // If getDataManager returns null, this throws a NullPointerException with this message instead
    // of leaving the receiver's field null.
    DownloadCompleteReceiver_MembersInjector.injectDataManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(DownloadCompleteReceiver receiver) {
    injectReceiver(receiver);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReceiverInjector build() {
      // build throws IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReceiverInjectorImpl(appComponent);
    }
  }
}
