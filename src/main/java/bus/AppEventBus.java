package bus;

import de.greenrobot.event.EventBus;

/**
 * The app's event bus: greenrobot's default bus, delivering to onEventMainThread methods.
 */
public final class AppEventBus {

    private AppEventBus() {
    }

    /**
     * Always greenrobot's single default instance, so all callers share registrations.
     */
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
