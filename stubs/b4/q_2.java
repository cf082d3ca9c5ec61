// Stand-in for the Flutter engine's reply to a method call: keeps what the handler answered.
package b4;

public final class q_2 implements c4.o_2 {
    public String kind;
    public Object value;

    @Override
    public void success(Object value) {
        kind = "success";
        this.value = value;
    }

    @Override
    public void error(String code, String message, Object details) {
        kind = "error";
        value = code + ": " + message;
    }

    @Override
    public void notImplemented() {
        kind = "notImplemented";
    }
}
