// Stand-in for a CameraX value observer.
package E;

public interface I_2 {
    void b(v0 value);
}
