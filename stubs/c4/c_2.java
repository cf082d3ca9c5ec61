// Stand-in for Flutter's message reply.
package c4;

public interface c_2 {
    void s(Object reply);
}
