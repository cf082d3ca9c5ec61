// Stand-in for the wallet library's future of signed payloads.
package D3;

public final class o_2 extends A3.d_2 {
    public void f(s_2 result) {
        b(result);
    }
}
