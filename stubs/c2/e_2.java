// Stand-in for the Play services task success listener.
package c2;

public interface e_2 {
    void d(Object result);
}
