/*
 * Hands background work to RxJava's shared IO scheduler, which tests can replace through
 * RxJavaPlugins.
 */
package worker;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class WorkerSchedulers {

    private WorkerSchedulers() {
    }

    public static Scheduler background() {
        return Schedulers.io();
    }
}
