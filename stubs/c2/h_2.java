// Stand-in for the Play services task: a result or the exception it failed with.
package c2;

public class h_2 {
    private final Object result;
    private final Exception error;

    public h_2(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean f() {
        return error == null;
    }

    public Exception c() {
        return error;
    }

    public Object d() {
        return result;
    }
}
