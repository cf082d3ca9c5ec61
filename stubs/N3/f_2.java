// Stand-in for a camera plugin callback: a one-argument callback.
package N3;

public interface f_2 {
    void f(Object value);
}
