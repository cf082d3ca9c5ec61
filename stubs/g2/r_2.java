// Stand-in for the transport library's backend request: body, API key or null, URL.
package g2;

public final class r_2 {
    public final Object R;
    public final Object S;
    public final Object T;

    public r_2(Object body, Object apiKey, Object url) {
        this.R = body;
        this.S = apiKey;
        this.T = url;
    }
}
