// Stand-in for Flutter's method channel, without an engine: the host plays the Dart side through dart and call.
package c4;

public final class p_2 {
    public final n_2 handler;
    public n_2 dart;

    public p_2(n_2 handler) {
        this.handler = handler;
    }

    public void a(String method, Object arguments, o_2 callback) {
        if (dart != null) {
            dart.onMethodCall(new m_2(method, arguments), callback != null ? callback : new b4.q_2());
        }
    }

    public b4.q_2 call(String method, Object arguments) {
        b4.q_2 reply = new b4.q_2();
        handler.onMethodCall(new m_2(method, arguments), reply);
        return reply;
    }
}
