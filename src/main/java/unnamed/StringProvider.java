// StringProvider: static gates, forwarders and hidden-string placeholders of the inventory tab.
package unnamed;

public final class StringProvider {
    public static int guard() { return -1; }

    public static boolean isWeb() {
        return ShortArrayDecoder.isTouchScreen();
    }

    public static BoardScreen4 display() {
        return GameScreen4.commandBar;
    }

    public static PacketWriter connection() {
        return PacketWriter.getInstance();
    }

    public static int amountOf(Object pair) {
        return ((Pair) pair).value;
    }

    public static int clamp(int value, int max, boolean wrap) {
        return BaseHandler.clampIndex(value, max, wrap);
    }

    public static String closeLabel() {
        return GameTextBase.closeText;
    }

    public static FontFace fontFor(int code) {
        return Entity.primaryFont(code);
    }

    public static int tipLeft() {
        return Entity.maskY;
    }

    public static int xOf(Object tracker) {
        return ((TrendTracker) tracker).x;
    }

    public static void drag(Object tracker) {
        ((TrendTracker) tracker).update();
    }

    public static int yOf(Object widget) {
        return ((UiWidget) widget).posY;
    }

    // seeds and decoders of the hidden strings
    public static Object choicesKeySeed() { return ""; }
    public static Object menuOffsetSeed() { return ""; }
    public static Object negativeKeySeed() { return ""; }
    public static Object negativeOffsetSeed() { return ""; }
    public static Object titleOffsetSeed() { return ""; }
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }

    // open: the target is not visible from the call sites
    public static int inputMode() { throw new Error(); }
    public static int columnGap() { throw new Error(); }
    public static int dialogHeight() { throw new Error(); }
    public static int kindOf(Object item) { throw new Error(); }
    public static int categoryOf(Object item) { throw new Error(); }
    public static int requirementOf(Object item) { throw new Error(); }
    public static String[] statsOf(Object item) { throw new Error(); }
    public static String format(String format, int value) { throw new Error(); }
    public static Object menuOwner() { throw new Error(); }
    public static void drawTooltip(Object board, Object g, boolean near) { throw new Error(); }
}
