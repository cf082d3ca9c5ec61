// Stand-in for CameraX's direct executor: runs on the calling thread.
package V1;

import java.util.concurrent.Executor;

public final class P0_2 {
    public static Executor a() {
        return Runnable::run;
    }
}
