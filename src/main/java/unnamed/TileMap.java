package unnamed;

// TileMap: opaque type, only declared, cast or passed to helpers.
public class TileMap {
}
