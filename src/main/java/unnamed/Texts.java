// Texts: static forwarders of the friends panel.
package unnamed;

public final class Texts {
    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static Tile closeIcon() {
        return BaseHandler.hoverButton;
    }

    // guess: picked by meaning from GameTextBase
    public static String promptText() {
        return GameTextBase.deleteFriendConfirmText;
    }

    public static Object menuStyle() {
        return GameTextBase.menuText;
    }

    // guess: the one-string request of the friends panel
    public static void submit(String text) {
        PacketWriter.getInstance().sendOp71(text);
    }
}
