// Stand-in for Flutter's method call handler.
package c4;

public interface n_2 {
    void onMethodCall(m_2 call, o_2 result);
}
