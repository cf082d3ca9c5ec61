// Stand-in for the wallet library's unsupported-chain exception.
package D3;

public final class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }
}
