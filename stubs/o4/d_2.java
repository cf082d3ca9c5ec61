// Stand-in for the Kotlin pair.
package o4;

public final class d_2 {
    public final Object Q;
    public final Object R;

    public d_2(Object first, Object second) {
        this.Q = first;
        this.R = second;
    }
}
