// Stand-in for the wallet library's signatures of sent transactions.
package D3;

public final class r_2 {
    public final byte[][] signatures;

    public r_2(byte[][] signatures) {
        this.signatures = signatures;
    }
}
