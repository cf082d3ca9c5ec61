// Stand-in for a merged library class of three values; tag 2 is the wallet library's sign-in result.
package C1;

public final class f_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int tag;

    public f_2(Object a, Object b, Object c, int tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.tag = tag;
    }
}
