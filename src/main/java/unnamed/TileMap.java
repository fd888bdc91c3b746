package unnamed;

// TileMap: record whose fields the static forwarders read.
public class TileMap {
    public byte[][] grid;
    public byte[] tiles;
    public int columns;
    public int rows;
    public int tileSize;
    public ObjectList layers = new ObjectList();
}
