// Stand-in for the networking library's shared client holder, written from its callers in app.network.
package c2;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class d_2 {
    public static OkHttpClient a = new OkHttpClient();

    public static void a(Request.Builder builder, z1.a_2 request) {
        Headers headers = request.getHeaders();
        for (int i = 0; i < headers.size(); i++) {
            builder.addHeader(headers.name(i), headers.value(i));
        }
    }
}
