// Stand-in for the wallet library's not-submitted exception.
package D3;

public final class j_2 extends Exception {
    public final byte[][] payloads;

    public j_2(byte[][] payloads) {
        super("Transactions not submitted");
        this.payloads = payloads;
    }
}
