// Stand-in for the Play services task failure listener.
package c2;

public interface d_2 {
    void z(Exception error);
}
