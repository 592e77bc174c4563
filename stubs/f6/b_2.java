package f6;

import android.util.Log;

/**
 * Stand-in for the logger that LuminanceConverter calls: hands the message on to android.util.Log.
 */
public final class b_2 {

    private b_2() {
    }

    public static void g(String message) {
        Log.w("b_2", message);
    }
}
