// Stand-in for the networking library's shared client holder, written from its callers in app.network.
package com.androidnetworking.internal;

import com.androidnetworking.common.ANRequest;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class InternalNetworking {
    public static OkHttpClient sHttpClient = new OkHttpClient();

    public static void addHeadersToRequestBuilder(Request.Builder builder, ANRequest request) {
        Headers headers = request.getHeaders();
        for (int i = 0; i < headers.size(); i++) {
            builder.addHeader(headers.name(i), headers.value(i));
        }
    }
}
