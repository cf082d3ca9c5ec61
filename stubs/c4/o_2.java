// Stand-in for Flutter's method call result.
package c4;

public interface o_2 {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
}
