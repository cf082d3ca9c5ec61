// Stand-in for the CameraX image reader.
package K;

public interface g0_2 {
    AutoCloseable acquireLatestImage();
}
