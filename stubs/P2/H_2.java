// Stand-in for the wakeful broadcast receiver: wake locks held for started intents, by the intent's id.
package P2;

import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public final class H_2 {
    public static final String EXTRA_ID = "wakeLockId";
    public static final Map<Integer, PowerManager.WakeLock> a = new HashMap<>();

    public static synchronized boolean b(Intent intent) {
        PowerManager.WakeLock lock = a.remove(intent.getIntExtra(EXTRA_ID, 0));
        if (lock == null) {
            return false;
        }
        lock.release();
        return true;
    }
}
