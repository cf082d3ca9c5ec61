// Stand-in for Gson's object constructor.
package V2;

public interface n_2 {
    Object h();
}
