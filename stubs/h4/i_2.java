// Stand-in for a Pigeon reply: its result kind, the list it sends and the reply it sends it to.
package h4;

import java.util.ArrayList;

public final class i_2 {
    public final int a;
    public final ArrayList<Object> b = new ArrayList<>();
    public final c4.c_2 c;

    public i_2(int kind, c4.c_2 reply) {
        this.a = kind;
        this.c = reply;
    }

    public void a(Throwable error) {
        ArrayList<Object> wrapped = new ArrayList<>();
        wrapped.add(error.toString());
        wrapped.add(error.getClass().getSimpleName());
        c.s(wrapped);
    }
}
