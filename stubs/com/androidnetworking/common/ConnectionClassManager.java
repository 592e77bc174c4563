// Stand-in for the networking library's bandwidth figures, written from its callers in app.network.
package com.androidnetworking.common;

public class ConnectionClassManager {
    private static final ConnectionClassManager SHARED = new ConnectionClassManager();
    private double bytesPerMs;

    public static ConnectionClassManager getInstance() {
        return SHARED;
    }

    /** Keeps the speed of the last response that had both figures. */
    public synchronized void updateBandwidth(long bytes, long timeTaken) {
        if (bytes > 0 && timeTaken > 0) {
            bytesPerMs = (double) bytes / timeTaken;
        }
    }
}
