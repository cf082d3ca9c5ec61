// Stand-in for the type of Gson's record helper field.
package V1;

public final class F5 {
}
