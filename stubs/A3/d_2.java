// Stand-in for the wallet library's request future, handed on to CompletableFuture.
package A3;

import java.util.concurrent.CompletableFuture;

public class d_2 extends CompletableFuture<Object> {
    public void b(Object value) {
        complete(value);
    }

    public void c(Exception error) {
        completeExceptionally(error);
    }
}
