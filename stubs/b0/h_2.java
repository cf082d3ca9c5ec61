// Stand-in for the futures library's completer: sets its future's result once.
package b0;

public final class h_2 {
    public final k a = new k();

    public boolean d(Object value) {
        return a.complete(value);
    }
}
