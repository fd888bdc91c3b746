// CallSwitch: static gates, forwarders and hidden-string placeholders of the socket and image cache.
package unnamed;

public final class CallSwitch {
    public static int state() { return 1; }

    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }

    public static float sqrt(float v) {
        return GameUtils.sqrt(v);
    }

    public static ImageLoader load(String name) {
        return ImageLoader.load(name);
    }
}
