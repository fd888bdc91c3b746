/*
 * Holds an array of Offset values in a public tiles field.
 */
package unnamed;

public final class Frames {
    public Offset[] tiles;
}
