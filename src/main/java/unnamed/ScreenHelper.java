// ScreenHelper: static gates, forwarders and hidden-string placeholders of the settings and friends panels.
package unnamed;

public final class ScreenHelper {
    public static int checkState() { return -1; }

    public static String bufferToString(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static StringBuffer appendChar(Object buffer, char c) {
        return ((StringBuffer) buffer).append(c);
    }

    public static String trim(Object s) {
        return ((String) s).trim();
    }

    public static int lengthOf(Object s) {
        return ((String) s).length();
    }

    public static String nameOf(Object slot) {
        return ((ItemSlot) slot).label;
    }

    public static int centerY() {
        return GameScreen4.centerY;
    }

    public static void drawString(Object font, Object g, String s, int x, int y, int anchor, boolean flag) {
        ((FontFace) font).draw((ScaledGraphics) g, s, x, y, anchor, flag);
    }

    public static void updateScroll(Object board) {
        ((PlayerState) board).update();
    }

    public static ItemMenu dialogLayer() {
        return GameScreen4.rootNode;
    }

    public static void showConfirm(String text, Object widget) {
        GameScreen4.showAlert(text, (UiWidget) widget);
    }

    public static void sendSelection(Object writer, short id, byte flag, byte kind) {
        ((PacketWriter) writer).sendOp52(id, flag, kind);
    }

    public static String acceptLabel() {
        return GameTextBase.acceptText;
    }

    // seeds and decoders of the hidden strings
    public static Object altLevelKey() { return ""; }
    public static Object nameKey() { return ""; }
    public static Object optionsKey() { return ""; }
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }

    public static void show(Object screen, Object parent) {
        ((MenuScreen2) screen).attachTo((MenuScreen2) parent);
    }

    public static Object inputDialog() {
        return GameScreen4.currentDisplay;
    }

    // open: the target is not visible from the call sites
    public static String altHelpLabel() { throw new Error(); }
    public static String helpLabel() { throw new Error(); }
    public static String hintLabel() { throw new Error(); }
    public static String okLabel() { throw new Error(); }
    public static Object confirmPrefix() { throw new Error(); }
    public static Object entryPrefix() { throw new Error(); }
    public static String overwritePrompt() { throw new Error(); }
    public static Object menuIcon() { throw new Error(); }
    public static Object historyScreen() { throw new Error(); }
    public static void initBoard(Object screen) { throw new Error(); }
    public static UiWidget itemCard() { throw new Error(); }
    public static UiWidget sharedCard() { throw new Error(); }
    public static UiWidget toggleCard() { throw new Error(); }
    public static Object store() { throw new Error(); }
    public static void clearStore(Object store) { throw new Error(); }
    public static Object itemOf(Object profile) { throw new Error(); }
    public static String textOf(Object input) { throw new Error(); }
    public static void showLoading(String text) { throw new Error(); }
    public static void showWaiting(String text, Object widget) { throw new Error(); }
    public static void openHints(Object game) { throw new Error(); }
    public static void openDialog(String host, String name, String a, String b, byte kind, boolean flag) { throw new Error(); }
    public static void sendAction(Object writer, byte kind, byte value) { throw new Error(); }
}
