// Stand-in for the futures library's async function.
package N;

public interface a_2 {
    e2.a_2 apply(Object value);
}
