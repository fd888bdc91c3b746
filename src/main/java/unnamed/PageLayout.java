/*
 * A plain mutable record holding public fields, with one static tile array shared by every
 * instance; the class itself reads none of its fields, so any meaning lives in the callers.
 */
package unnamed;

// PageLayout: a particle/element record of the effect lists (position, motion and per-effect counters).
public class PageLayout {
    /**
     * One array for the whole class, not per record.
     */
    public static Tile[] images;
    public int x;
    public int y;
    public int dx;
    public int dy;
    public int step;
    public int frame;
    public int variant;
    public int limit;
    public int homeX;
    public int homeY;
    public int blink;
    public int spacing;
    public int cellWidth;
    public int cellHeight;
    public int marginX;
    public int rows;
    public int columns;
    public int offset;
    public int pageIndex;
    public int weight;
    public int duration;
    public int phase;
    public int pivot;
    public boolean active;

    /**
     * Every int field starts at zero and active starts false.
     */
    public PageLayout() {
    }

    /**
     * Only the position is set here; the motion, counter and layout fields keep their zero
     * defaults.
     */
    public PageLayout(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
