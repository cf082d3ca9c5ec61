// Stand-in for the futures library's callback-to-future adapter.
package V1;

public final class T5 {
    public static b0.k a(b0.i_2 resolver) {
        b0.h_2 completer = new b0.h_2();
        resolver.g(completer);
        return completer.a;
    }
}
