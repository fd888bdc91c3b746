/*
 * Plain holder for an animation's frame coordinates, current frame index, loop count and per-frame
 * speed byte.
 */
package unnamed;

public final class Animation {
    public Animation(short x, short y, byte speed) {
        this.speed = speed;
        this.frameX = x;
        this.frameY = y;
    }
    
    public short frameX;
    public short frameY;
    public byte frameIndex;
    public byte loopCount = 0;
    public byte speed;
}
