// Stand-in for the networking library's error and analytics helpers, written from its callers in app.network.
package e2;

import com.androidnetworking.error.ANError;

import java.io.IOException;

public class c_2 {
    public interface AnalyticsListener {
        void onReceived(long timeTaken, long requestBytes, long responseBytes, boolean cached);
    }

    public static ANError h(ANError error, z1.a_2 request, int code) throws IOException {
        error.setErrorCode(code);
        error.setErrorBody(error.getResponse().body().string());
        error.setErrorDetail("server error");
        return error;
    }

    public static ANError f(ANError error) {
        error.setErrorDetail("connection error");
        return error;
    }

    public static void l(AnalyticsListener listener, long timeTaken, long requestBytes, long responseBytes, boolean cached) {
        if (listener != null) {
            listener.onReceived(timeTaken, requestBytes, responseBytes, cached);
        }
    }
}
