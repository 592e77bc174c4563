// Stand-in for the networking library's response cleanup, written from its callers in app.network.
package e2;

import okhttp3.Response;

public class b_2 {
    public static void a(Response response, z1.a_2 request) {
        if (response != null && response.body() != null) {
            response.body().close();
        }
    }
}
