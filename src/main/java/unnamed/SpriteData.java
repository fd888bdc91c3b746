package unnamed;

/**
 * Shared static tables; every field stays null until something assigns it, but for the characters'
 * frame table per facing (BoundsUtil.framesOf), whose data is not in the tree: one still frame each.
 */
public final class SpriteData {
    public static byte[] palette;
    public static byte[] pixelData;
    public static byte[][] frameTableC = {{0}, {0}, {0}, {0}};
    public static byte[][] frameTableD;
    public static byte[][] frameTableE;
    public static byte[][] frameTableF;
    public static byte[][] frameTableG;
    public static byte[][] frameTableH;
    public static byte[][] frameTableI;
    public static byte[][] frameTableJ;
}
