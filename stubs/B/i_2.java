// Stand-in for a CameraX request-complete listener holding its completer.
package B;

public final class i_2 {
    public b0.h_2 c;
}
