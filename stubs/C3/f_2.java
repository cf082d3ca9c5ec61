// Stand-in for the wallet library's request base: the future the dApp's session waits on.
package C3;

public abstract class f_2 {
    public final Object c;

    protected f_2(A3.d_2 future) {
        this.c = future;
    }
}
