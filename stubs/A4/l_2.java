// Stand-in for an error message callback: a one-argument callback.
package A4;

public interface l_2 {
    void f(Object value);
}
