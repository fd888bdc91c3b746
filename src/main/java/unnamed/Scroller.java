package unnamed;

// Scroller: 2-D scroll state of a screen: current offset, target it moves to, and scroll range.
public class Scroller {
    public static int step;
    public int x;
    public int y;
    public int targetX;
    public int targetY;
    public int maxX;
    public int maxY;

    public final void setBounds(int maxX, int maxY, int x, int y) {
        this.maxX = maxX;
        this.maxY = maxY;
        this.x = targetX = x;
        this.y = targetY = y;
    }

    // Halves the distance to the target on each axis, then clamps the offset into 0..max.
    public final void update() {
        x = targetX - (targetX - x) / 2;
        y = targetY - (targetY - y) / 2;
        clamp();
    }

    public final void clamp() {
        x = Math.max(0, Math.min(x, maxX));
        y = Math.max(0, Math.min(y, maxY));
    }
}
