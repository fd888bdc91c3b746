// TextCodec: hidden-string placeholder used by GameTextLoader.
package unnamed;

public final class TextCodec {
    public static String decodeText(short[] data, int k1, int k2, int k3) { return ""; }
}
