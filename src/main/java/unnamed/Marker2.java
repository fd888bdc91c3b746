/*
 * Mutable record of an x/y position, a byte id and an int timestamp.
 */
package unnamed;

public final class Marker2 {
    public Marker2() {
    }
    
    /**
     * Argument y goes to timestamp and n goes to y.
     */
    public Marker2(short x, int y, int n, int id) {
        this.x = (short)x;
        this.y = (short)n;
        this.id = (byte)id;
        this.timestamp = y;
    }

    public short x;
    public short y;
    public byte id;
    public int timestamp;
}
