// Stand-in for the futures library's completer-backed future, handed on to CompletableFuture.
package b0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class k extends CompletableFuture<Object> implements e2.a_2 {
    @Override
    public void a(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
