// Stand-in for the networking library's error and analytics helpers, written from its callers in app.network.
package com.androidnetworking.utils;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;

import java.io.IOException;

public class Utils {
    public static ANError getErrorForServerResponse(ANError error, ANRequest request, int code) throws IOException {
        error.setErrorCode(code);
        error.setErrorBody(error.getResponse().body().string());
        error.setErrorDetail("server error");
        return error;
    }

    public static ANError getErrorForConnection(ANError error) {
        error.setErrorDetail("connection error");
        return error;
    }

    /**
     * The listener runs on the calling thread here, unlike the library, which posts it to its
     * main-thread executor.
     */
    public static void sendAnalytics(AnalyticsListener listener, long timeTaken, long requestBytes, long responseBytes, boolean cached) {
        if (listener != null) {
            listener.onReceived(timeTaken, requestBytes, responseBytes, cached);
        }
    }
}
