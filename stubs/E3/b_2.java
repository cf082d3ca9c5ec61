// Stand-in for the wallet library's authorize request.
package E3;

import android.net.Uri;

public final class b_2 extends C3.f_2 {
    public final Uri e;
    public final String g;
    public final z3.a_2 h;

    public b_2(Uri identity, String chain, z3.a_2 signIn) {
        super(new A3.d_2());
        this.e = identity;
        this.g = chain;
        this.h = signIn;
    }
}
