// Stand-in for a merged library class: a tag and the object it works on.
package R2;

public final class c_2 {
    public final int tag;
    public final Object R;

    public c_2(int tag, Object target) {
        this.tag = tag;
        this.R = target;
    }
}
