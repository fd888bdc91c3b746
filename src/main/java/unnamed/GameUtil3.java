// GameUtil3: hidden-string seeds and a forwarder of the friends panel.
package unnamed;

public final class GameUtil3 {
    public static Object selectedRef() { return ""; }
    public static Object textKey() { return ""; }

    public static void show(Object bar, Object list) {
        ((BoardScreen4) bar).setLayout((ObjectList) list);
    }
}
