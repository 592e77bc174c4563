// Stand-in for the networking library's request analytics callback, written from its callers in app.network.
package com.androidnetworking.interfaces;

public interface AnalyticsListener {
    void onReceived(long timeTaken, long requestBytes, long responseBytes, boolean cached);
}
