// Stand-in for the networking library's response cleanup, written from its callers in app.network.
package com.androidnetworking.utils;

import com.androidnetworking.common.ANRequest;

import okhttp3.Response;

public class SourceCloseUtil {
    /**
     * This stub always closes the body; the library leaves it open when the request is read as a
     * raw OkHttp response.
     */
    public static void close(Response response, ANRequest request) {
        if (response != null && response.body() != null) {
            response.body().close();
        }
    }
}
