// Stand-in for the Play services task completion listener.
package c2;

public interface c_2 {
    void l(h_2 task);
}
