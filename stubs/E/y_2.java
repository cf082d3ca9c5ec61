// Stand-in for CameraX: the part it stops at shutdown, its camera repository and its executor.
package E;

import java.util.concurrent.Executor;

public final class y_2 {
    public interface Part {
        void e();
    }

    public final Part n;
    public final K.J_2 a;
    public final Executor d;

    public y_2(Part n, K.J_2 repository, Executor executor) {
        this.n = n;
        this.a = repository;
        this.d = executor;
    }
}
