// Stand-in for the wallet library's sign transactions request.
package E3;

public final class t_2 extends C3.f_2 {
    public final byte[][] payloads;

    public t_2(byte[][] payloads) {
        super(new D3.o_2());
        this.payloads = payloads;
    }
}
