// Stand-in for the wallet library's authorized account.
package E3;

import android.net.Uri;

public final class c_2 {
    public final byte[] publicKey;
    public final String label;
    public final String[] chains;

    /**
     * Unlike the wallet library's account, this drops the icon and features.
     */
    public c_2(byte[] publicKey, String label, Uri icon, String[] chains, String[] features, int flags) {
        this.publicKey = publicKey;
        this.label = label;
        this.chains = chains;
    }
}
