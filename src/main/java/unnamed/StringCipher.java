// StringCipher: hidden-string placeholders used by Connection2.
package unnamed;

public final class StringCipher {
    public static Object keySeed() { return ""; }
    public static Object startSeed() { return ""; }
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }
}
