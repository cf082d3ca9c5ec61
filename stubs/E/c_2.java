// Stand-in for a merged CameraX Runnable: tag 10 ends a camera's release, tag 1 ends the shutdown.
package E;

public final class c_2 implements Runnable {
    private final int tag;
    private final Object first;
    private final Object second;

    public c_2(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (tag == 10) {
            K.J_2 repository = (K.J_2) first;
            synchronized (repository.a) {
                repository.c.remove(second);
                if (repository.c.isEmpty()) {
                    repository.e.d(null);
                    repository.e = null;
                    repository.d = null;
                }
            }
        } else if (tag == 1) {
            ((b0.h_2) second).d(null);
        }
    }
}
