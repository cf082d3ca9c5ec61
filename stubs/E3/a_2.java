// Stand-in for the wallet library's authorization result.
package E3;

public final class a_2 {
    public final c_2[] accounts;
    public final byte[] publicKey;
    public final C1.f_2 signInResult;

    public a_2(c_2[] accounts, byte[] publicKey, C1.f_2 signInResult) {
        this.accounts = accounts;
        this.publicKey = publicKey;
        this.signInResult = signInResult;
    }
}
