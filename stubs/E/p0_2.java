// Stand-in for the CameraX surface provider.
package E;

public interface p0_2 {
    void a(C0_2 request);
}
