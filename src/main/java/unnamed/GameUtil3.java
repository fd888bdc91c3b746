// GameUtil3: hidden-string seeds and a forwarder of the friends panel.
package unnamed;

public final class GameUtil3 {
    public static Object selectedRef() { return ""; }
    public static Object textKey() { return ""; }

    // open: the target is not visible from the call sites
    public static void show(Object display, Object dialog) { throw new Error(); }
}
