// Stand-in for the JSON encoder's config: object encoders, value encoders, fallback, ignore nulls.
package E2;

public final class d_2 {
    public final Object Q;
    public final Object R;
    public final Object S;
    public final Object T;

    public d_2(Object objectEncoders, Object valueEncoders, Object fallback, Object ignoreNullValues) {
        this.Q = objectEncoders;
        this.R = valueEncoders;
        this.S = fallback;
        this.T = ignoreNullValues;
    }
}
