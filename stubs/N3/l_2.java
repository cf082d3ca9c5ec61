// Stand-in for the camera plugin that owns a surface producer.
package N3;

public class l_2 {
}
