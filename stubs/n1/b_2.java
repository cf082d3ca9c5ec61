// Stand-in for the transport library's HTTP backend: its encoder holder and read timeout.
package n1;

public final class b_2 {
    public final R2.c_2 a;
    public final int g;

    public b_2(R2.c_2 encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }
}
