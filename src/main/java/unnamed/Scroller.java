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
}
