// Stand-in for the CameraX value an observer receives.
package E;

public class v0 {
}
