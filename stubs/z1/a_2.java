// Stand-in for the networking library's request class, written from its callers in app.network.
package z1;

import com.androidnetworking.common.ResponseType;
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

public class a_2 {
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

    private a_2(Builder builder, int type, int method) {
        url = builder.url;
        headers = builder.headers.build();
        this.type = type;
        this.method = method;
    }

    public a_2(i_2 builder) {
        this(builder, 0, 0);
    }

    public a_2(j_2 builder) {
        this(builder, 0, 1);
        body = RequestBody.create(builder.json, JSON);
    }

    public a_2(h_2 builder) {
        this(builder, 2, 1);
        multipart = builder.parts.build();
        listener = builder.listener;
    }

    /** 0 simple, 2 multipart. */
    public int C() {
        return type;
    }

    /** 0 GET, 1 POST. */
    public int x() {
        return method;
    }

    public String G() {
        return url;
    }

    public Headers getHeaders() {
        return headers;
    }

    public RequestBody B() {
        return body;
    }

    public RequestBody y() {
        return multipart;
    }

    public UploadProgressListener F() {
        return listener;
    }

    /** No per-request cache control or client here: the shared client is used. */
    public CacheControl r() {
        return null;
    }

    public OkHttpClient z() {
        return null;
    }

    public void Q(Type target) {
        this.target = target;
    }

    public void N(ResponseType responseType) {
        this.responseType = responseType;
    }

    public void L(Call call) {
        this.call = call;
    }

    public Call s() {
        return call;
    }

    /** Called once the response is in; this stand-in holds nothing to release. */
    public void o() {
    }

    public b_2 K(Response response) {
        try {
            Object result = GSON.fromJson(response.body().charStream(), target);
            if (result == null) {
                throw new JsonParseException("empty body");
            }
            return new b_2(result, null);
        } catch (RuntimeException e) {
            return new b_2(null, new ANError(e));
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

    public static class i_2 extends Builder {
        public i_2(String url) {
            super(url);
        }

        public a_2 w() {
            return new a_2(this);
        }
    }

    public static class j_2 extends Builder {
        private String json = "";

        public j_2(String url) {
            super(url);
        }

        public void setJsonBody(String json) {
            this.json = json;
        }

        public a_2 y() {
            return new a_2(this);
        }
    }

    public static class h_2 extends Builder {
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        private UploadProgressListener listener;

        public h_2(String url) {
            super(url);
        }

        public void addMultipartParameter(String key, String value) {
            parts.addFormDataPart(key, value);
        }

        public void setUploadProgressListener(UploadProgressListener listener) {
            this.listener = listener;
        }

        public a_2 s() {
            return new a_2(this);
        }
    }
}
