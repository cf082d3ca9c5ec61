// Stand-in for the wallet library's signed payloads result.
package D3;

public final class s_2 {
    public final byte[][] payloads;

    public s_2(byte[][] payloads) {
        this.payloads = payloads;
    }
}
