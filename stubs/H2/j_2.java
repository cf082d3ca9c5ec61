// Stand-in for a task listener: a one-argument callback.
package H2;

public interface j_2 {
    void f(Object value);
}
