// Stand-in for a CameraX check made before logging; it has nothing to check in this host.
package V1;

public final class O0_2 {
    public static void a() {
    }
}
