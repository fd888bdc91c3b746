/*
 * Holds a narrowed x, y pair with a kind byte, next to three public byte constants for -1, 0 and
 * 1.
 */
package unnamed;

public final class Position {

    public static byte NEGATIVE = -1;
    public static byte ZERO = 0;
    public static byte POSITIVE = 1;

    public short x;
    public byte y;
    public byte kind;

    /**
     * Narrows without range checks: x keeps its low 16 bits and y its low 8, so set(300, 200, k)
     * stores y as -56.
     */
    public final void set(int x, int y, byte kind) {
        this.x = (short) x;
        this.y = (byte) y;
        this.kind = kind;
    }
}
