// Stand-in for CameraX's settable future holding its completer.
package S;

public final class k {
    public b0.h_2 p;
}
