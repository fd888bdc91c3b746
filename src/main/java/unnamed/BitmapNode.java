package unnamed;

// BitmapNode: opaque type, only declared, cast or passed to helpers.
public class BitmapNode {
}
