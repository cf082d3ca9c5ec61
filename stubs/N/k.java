// Stand-in for the futures library's immediate futures.
package N;

public final class k {
    public static final e2.a_2 S = done();

    private static b0.k done() {
        b0.k future = new b0.k();
        future.complete(null);
        return future;
    }
}
