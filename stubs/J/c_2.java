// Stand-in for a merged library Runnable: tag 1 releases its Surface.
package J;

import android.view.Surface;

public final class c_2 implements Runnable {
    private final int tag;
    private final Object target;

    public c_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        if (tag == 1) {
            ((Surface) target).release();
        }
    }
}
