// Stand-in for the networking library's bandwidth figures, written from its callers in app.network.
package z1;

public class c_2 {
    private static final c_2 SHARED = new c_2();
    private double bytesPerMs;

    public static c_2 a() {
        return SHARED;
    }

    /** Keeps the speed of the last response that had both figures. */
    public synchronized void b(long bytes, long timeTaken) {
        if (bytes > 0 && timeTaken > 0) {
            bytesPerMs = (double) bytes / timeTaken;
        }
    }
}
