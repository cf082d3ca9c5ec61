// Stand-in for the transport library's backend response.
package K;

import java.net.URL;

public final class G_2 {
    public final int status;
    public final URL redirect;
    public final long waitMillis;

    public G_2(int status, URL redirect, long waitMillis) {
        this.status = status;
        this.redirect = redirect;
        this.waitMillis = waitMillis;
    }
}
