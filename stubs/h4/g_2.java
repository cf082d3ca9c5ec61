// Stand-in for a Pigeon result type.
package h4;

public class g_2 {
}
