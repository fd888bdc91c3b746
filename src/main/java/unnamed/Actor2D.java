package unnamed;

// Actor2D: base of the short-lived world actors that ItemList ticks (updateBounds) and draws; done marks one finished.
public abstract class Actor2D {
    public boolean done;
    public boolean visible;
    public int x;
    public int y;
    public int startX;
    public int startY;
    public int offsetX;
    public int spriteWidth;
    public int spriteHeight;
    public int direction;
    public int targetX;
    public int targetY;
    public int frame;
    public int health;
    public Tile imageA;
    public Tile imageB;
    public Tile imageC;

    public void updateBounds() {
    }

    public abstract void draw(ScaledGraphics g);
}
