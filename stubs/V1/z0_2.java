// Stand-in for CameraX's logger: debug lines through android.util.Log.
package V1;

import android.util.Log;

public final class z0_2 {
    public static void i(String tag, String message) {
        Log.d(tag, message);
    }
}
