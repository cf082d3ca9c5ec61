// Stand-in for CameraX's surface output holding its close completer.
package S;

public final class m_2 {
    public b0.h_2 b0;
}
