// Stand-in for the CameraX image reader listener.
package K;

public interface f0_2 {
    void f(g0_2 reader);
}
