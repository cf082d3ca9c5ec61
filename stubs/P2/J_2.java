// Stand-in for a Play services holder of a completer that sets its result once.
package P2;

public final class J_2 {
    public final b0.h_2 b = new b0.h_2();
}
