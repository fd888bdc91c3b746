package unnamed;

/**
 * Frame data: an offset, a size and raw bytes.
 */
public final class SpriteFrame {
    /**
     * This frame's x/y offset.
     */
    public short offsetX, offsetY;
    /**
     * The width/height of this frame.
     */
    public int width, height;
    /**
     * The data for this frame.
     */
    public byte[] data;

    /**
     * Public constructor
     */
    public SpriteFrame() {
    }

    /**
     * Public constructor
     *
     * @param x the x offset
     * @param y the y offset
     */
    public SpriteFrame(short x, short y) {
        // Width, height and data stay 0 and null until the caller sets them.
        this.offsetX = (short) x;
        this.offsetY = (short) y;
    }
}
