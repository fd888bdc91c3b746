/*
 * Holds plain public position, size, timing and sprite fields for another class, starting with
 * visible set to false.
 */
package unnamed;

public final class SpriteInfo {
    public int x;
    public int y;
    public int width;
    public short flags;
    public int height;
    public int frameCount;
    public int speed = 0;
    public Entity2 sprite;
    int layer;
    public int timer;
    public boolean visible;
    private boolean dead = false;

    public SpriteInfo() {
        this.visible = false;
    }
}
