// Stand-in for the listenable future interface: runs a listener on an executor once done.
package e2;

import java.util.concurrent.Executor;

public interface a_2 {
    void a(Runnable listener, Executor executor);
}
