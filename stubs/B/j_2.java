// Stand-in for the Flutter embedding's key event callback.
package B;

public interface j_2 {
    void e(boolean handled);
}
