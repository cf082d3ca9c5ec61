// Stand-in for the transport library's logging, through android.util.Log.
package V1;

import android.util.Log;

public final class r7 {
    /**
     * Returns the tag unprefixed, unlike the library.
     */
    public static String c(String tag) {
        return tag;
    }

    public static void b(String tag, String message, Throwable error) {
        Log.e(c(tag), message, error);
    }

    public static void a(String tag, String format, Object argument) {
        Log.d(c(tag), String.format(format, argument));
    }
}
