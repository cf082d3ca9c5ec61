// Stand-in for a CameraX image consumer: its lock, how many images it was handed, the last reader.
package E;

public final class m0_2 {
    public final Object Q = new Object();
    public int S;
    public K.g0_2 reader;

    public void e(K.g0_2 reader) {
        this.reader = reader;
    }
}
