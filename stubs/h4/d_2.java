// Stand-in for a Pigeon API holder.
package h4;

import java.util.HashMap;

public final class d_2 {
    public static final HashMap<Object, Object> S = new HashMap<>();
}
