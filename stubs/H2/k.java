// Stand-in for a task continuation that returns a future.
package H2;

public interface k {
    e2.a_2 f(Object value);
}
