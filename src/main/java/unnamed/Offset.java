/*
 * Holds a public short x and y pair plus a byte z.
 */
package unnamed;

public final class Offset {

    public short x;
    public short y;
    public byte z;
}
