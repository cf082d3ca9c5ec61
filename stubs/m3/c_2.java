// Stand-in for a closeable whose close throws no checked exception.
package m3;

public interface c_2 {
    void close();
}
