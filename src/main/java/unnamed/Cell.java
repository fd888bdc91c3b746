package unnamed;

// Cell: one line of a ScheduledEvent drawing (start, end, palette colour, thick flag).
public class Cell {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public int colorIndex;
    public boolean isThick;
}
