// Stand-in for a CameraX camera (a device): its release is done when released is set.
package K;

public final class D_2 {
    public final b0.h_2 released = new b0.h_2();

    public e2.a_2 release() {
        return released.a;
    }
}
