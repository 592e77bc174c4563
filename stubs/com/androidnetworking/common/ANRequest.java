// Stand-in for the networking library's request class, written from its callers in app.network.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest {
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private final Headers headers;
    private final int type;
    private final int method;
    private RequestBody body;
    private RequestBody multipart;
    private UploadProgressListener listener;
    private Type target;
    private ResponseType responseType;
    private Call call;

    private ANRequest(Builder builder, int type, int method) {
        url = builder.url;
        headers = builder.headers.build();
        this.type = type;
        this.method = method;
    }

    public ANRequest(GetRequestBuilder builder) {
        this(builder, 0, 0);
    }

    public ANRequest(PostRequestBuilder builder) {
        this(builder, 0, 1);
        body = RequestBody.create(builder.json, JSON);
    }

    public ANRequest(MultiPartBuilder builder) {
        this(builder, 2, 1);
        multipart = builder.parts.build();
        listener = builder.listener;
    }

    /** 0 simple, 2 multipart. */
    public int getRequestType() {
        return type;
    }

    /** 0 GET, 1 POST. */
    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Headers getHeaders() {
        return headers;
    }

    public RequestBody getRequestBody() {
        return body;
    }

    public RequestBody getMultiPartRequestBody() {
        return multipart;
    }

    public UploadProgressListener getUploadProgressListener() {
        return listener;
    }

    /** No per-request cache control or client here: the shared client is used. */
    public CacheControl getCacheControl() {
        // Always null in this stub, whereas the library returns the cache control or client set on
        // the request, which is null only when none was set.
        return null;
    }

    public OkHttpClient getOkHttpClient() {
        return null;
    }

    public void setType(Type target) {
        this.target = target;
    }

    public void setResponseAs(ResponseType responseType) {
        this.responseType = responseType;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public Call getCall() {
        return call;
    }

    /** Called once the response is in; this stand-in holds nothing to release. */
    public void finish() {
    }

    /**
     * Ignores the stored response type and always parses with Gson into the set type, turning a
     * null result or any runtime exception into an ANError response; the library instead picks its
     * parsing by the response type.
     */
    public ANResponse parseResponse(Response response) {
        try {
            Object result = GSON.fromJson(response.body().charStream(), target);
            if (result == null) {
                throw new JsonParseException("empty body");
            }
            return new ANResponse(result, null);
        } catch (RuntimeException e) {
            return new ANResponse(null, new ANError(e));
        }
    }

    static class Builder {
        private final String url;
        private final Headers.Builder headers = new Headers.Builder();

        Builder(String url) {
            this.url = url;
        }

        public void addHeaders(String name, String value) {
            headers.add(name, value);
        }
    }

    public static class GetRequestBuilder extends Builder {
        public GetRequestBuilder(String url) {
            super(url);
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class PostRequestBuilder extends Builder {
        private String json = "";

        public PostRequestBuilder(String url) {
            super(url);
        }

        public void setJsonBody(String json) {
            this.json = json;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class MultiPartBuilder extends Builder {
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        private UploadProgressListener listener;

        public MultiPartBuilder(String url) {
            super(url);
        }

        public void addMultipartParameter(String key, String value) {
            parts.addFormDataPart(key, value);
        }

        public void setUploadProgressListener(UploadProgressListener listener) {
            this.listener = listener;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
