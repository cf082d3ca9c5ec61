// Stand-in for the CameraX surface request; done() is the camera's side, when it has finished with the surface.
package E;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class C0_2 {
    public final Size b;
    public Surface surface;
    private Executor executor;
    private Runnable listener;

    public C0_2(Size size) {
        this.b = size;
    }

    public void a(Surface surface, Executor executor, J.c_2 listener) {
        this.surface = surface;
        this.executor = executor;
        this.listener = listener;
    }

    public void done() {
        executor.execute(listener);
    }
}
