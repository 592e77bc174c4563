// Stand-in for the networking library's parse result, written from its callers in app.network.
package z1;

import com.androidnetworking.error.ANError;

public class b_2 {
    private final Object result;
    private final ANError error;

    b_2(Object result, ANError error) {
        this.result = result;
        this.error = error;
    }

    public boolean d() {
        return error == null;
    }

    public Object c() {
        return result;
    }

    public ANError b() {
        return error;
    }
}
