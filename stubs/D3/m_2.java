// Stand-in for the wallet library's future of sent transactions' signatures.
package D3;

public final class m_2 extends A3.d_2 {
    public void f(r_2 result) {
        b(result);
    }
}
