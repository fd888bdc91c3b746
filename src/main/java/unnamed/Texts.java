// Texts: static forwarders of the friends panel.
package unnamed;

public final class Texts {
    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static Tile closeIcon() {
        return BaseHandler.hoverButton;
    }

    // open: the target is not visible from the call sites
    public static String promptText() { throw new Error(); }
    public static Object menuStyle() { throw new Error(); }
    public static void submit(String text) { throw new Error(); }
}
