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

    // the board has the keys (1; Left from its first column gives them back to the tabs, 0)
    public static int inputMode() {
        return Entity.defaultMode;
    }

    // guess
    public static int columnGap() {
        return Entity.lineHeight;
    }

    // guess: the tab panel height
    public static int dialogHeight() {
        return Entity.panelX;
    }

    public static int kindOf(Object item) {
        return ((Config) item).kind4;
    }

    public static int categoryOf(Object item) {
        return ((Config) item).size;
    }

    // guess
    public static int requirementOf(Object item) {
        return ((Config) item).tag;
    }

    // guess
    public static String[] statsOf(Object item) {
        return ((Config) item).texts;
    }

    // guess: no formatter is in the tree; the value then its unit
    public static String format(String format, int value) {
        return new StringBuffer().append(value).append(format).toString();
    }

    // guess
    public static byte menuOwner() {
        return Entity.defaultMode;
    }

    public static void drawTooltip(Object board, Object g, boolean near) {
        ((Entity) board).drawDialog((ScaledGraphics) g, near);
    }

    // the item actions of the list of items carried (ActionMenu) and their texts
    public static String useLabel() {
        return GameTextBase.useText;
    }

    public static String dropLabel() {
        return GameTextBase.dropItemText;
    }

    public static String useConfirmText() {
        return GameTextBase.useItemConfirmText;
    }

    public static String dropConfirmText() {
        return GameTextBase.dropItemConfirmText;
    }

    public static String cannotUseText() {
        return GameTextBase.cannotBeUsedText;
    }

    public static String hotkeyRefusedText() {
        return GameTextBase.hotkeyRejectedText;
    }

    // guess: the bag op, -105 [b kind][s bag slot][b count]: kind 0 uses the item, 1 drops that many
    public static void sendItem(Object writer, byte kind, int slot, int count) {
        ((PacketWriter) writer).sendOpMinus105(kind, (short) slot, (byte) count);
    }
}
