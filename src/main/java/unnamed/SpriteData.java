package unnamed;

/**
 * Shared static tables; every field stays null until something assigns it.
 */
public final class SpriteData {
    public static byte[] palette;
    public static byte[] pixelData;
    public static byte[][] frameTableC;
    public static byte[][] frameTableD;
    public static byte[][] frameTableE;
    public static byte[][] frameTableF;
    public static byte[][] frameTableG;
    public static byte[][] frameTableH;
    public static byte[][] frameTableI;
    public static byte[][] frameTableJ;
}
