// Stand-in for the wallet library's sign and send transactions request.
package E3;

public final class q_2 extends C3.f_2 {
    public final byte[][] payloads;

    public q_2(byte[][] payloads) {
        super(new D3.m_2());
        this.payloads = payloads;
    }
}
