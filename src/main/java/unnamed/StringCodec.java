// StringCodec: hidden-string placeholders used by GameTextLoader and Connection2.
package unnamed;

public final class StringCodec {
    public static Object seed() { return ""; }
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }
    public static String decodeText(short[] data, int k1, int k2, int k3) { return ""; }
}
