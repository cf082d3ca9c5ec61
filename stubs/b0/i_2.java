// Stand-in for the futures library's completer resolver: fills a completer handed to it.
package b0;

public interface i_2 {
    Object g(h_2 completer);
}
