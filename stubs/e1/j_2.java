// Stand-in for the IME's commit-content holder: R is its input content info.
package e1;

public final class j_2 {
    public final Object R;

    public j_2(Object contentInfo) {
        this.R = contentInfo;
    }
}
