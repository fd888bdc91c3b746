// ScreenHelper: static gates, forwarders and hidden-string placeholders of the settings and friends panels.
package unnamed;

public final class ScreenHelper {
    /**
     * Returns the constant -1 on every call; it reads no state.
     */
    public static int checkState() { return -1; }

    public static String bufferToString(Object buffer) {
        // The buffer must be a StringBuffer, or the cast throws ClassCastException; the same rule
        // holds for every Object parameter below, each of which is cast to one concrete type
        // before use.
        return ((StringBuffer) buffer).toString();
    }

    public static StringBuffer appendChar(Object buffer, char c) {
        // Returns the same buffer after the append, not a new one, so calls can be chained, as in
        // appendChar(appendChar(b, 'a'), 'b').
        return ((StringBuffer) buffer).append(c);
    }

    public static String trim(Object s) {
        // String.trim drops leading and trailing characters up to the space character, so "  ok
        // \n" becomes "ok"; a null argument throws NullPointerException.
        return ((String) s).trim();
    }

    public static int lengthOf(Object s) {
        return ((String) s).length();
    }

    public static String nameOf(Object slot) {
        // Reads the label field of the ItemSlot directly.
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

    /**
     * Hands out GameScreen4.rootNode itself, so changes a caller makes to it are seen by every
     * other user of that node.
     */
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

    /**
     * Both arguments must be MenuScreen2 instances; the first one is attached under the second.
     */
    public static void show(Object screen, Object parent) {
        ((MenuScreen2) screen).attachTo((MenuScreen2) parent);
    }

    public static Object inputDialog() {
        return GameScreen4.currentDisplay;
    }

    // guess: the texts below are picked by meaning from GameTextBase
    public static String altHelpLabel() {
        return GameTextBase.touchText;
    }

    public static String helpLabel() {
        return GameTextBase.keypadText;
    }

    public static String hintLabel() {
        return GameTextBase.helpText;
    }

    public static String okLabel() {
        return GameTextBase.logOutText;
    }

    public static Object confirmPrefix() {
        return GameTextBase.changeText;
    }

    public static Object entryPrefix() {
        return GameTextBase.startTalkText;
    }

    public static String overwritePrompt() {
        return GameTextBase.deleteText;
    }

    // the kind-0 ActionMenu list, as HttpHelper.inventory
    public static Object menuIcon() {
        // Hands out the BoardScreen.inventory field typed as Object; callers cast it back.
        return BoardScreen.inventory;
    }

    // guess
    public static Object historyScreen() {
        return GameScreen4.listModel;
    }

    public static void initBoard(Object screen) {
        ((Entity) screen).onClear();
    }

    public static UiWidget itemCard() {
        return PlayScreen.cardC;
    }

    public static UiWidget sharedCard() {
        return PlayScreen.cardA;
    }

    public static UiWidget toggleCard() {
        return PlayScreen.cardB;
    }

    public static Object store() {
        return GameUtils.store;
    }

    /**
     * Clears the map's values in place, so every holder of the same AttributeMap, such as the one
     * store() hands out, sees it empty afterwards.
     */
    public static void clearStore(Object store) {
        ((AttributeMap) store).values.clear();
    }

    /**
     * Reads the item field of a ProfileInfo.
     */
    public static Object itemOf(Object profile) {
        return ((ProfileInfo) profile).item;
    }

    public static String textOf(Object input) { // what was typed in the text box
        // Two lookups: BoundsUtil.getLabel finds the label for the input, then BoundsUtil.getText
        // reads that label's text.
        return BoundsUtil.getText(BoundsUtil.getLabel(input));
    }

    public static void showLoading(String text) {
        GameScreen4.showNotice(text);
    }

    /**
     * Unlike showLoading, which passes only the text to showNotice, this also passes a widget to
     * GameScreen4.showDialog.
     */
    public static void showWaiting(String text, Object widget) {
        GameScreen4.showDialog(text, (UiWidget) widget);
    }

    // guess: the help dialog
    public static void openHints(Object game) {
        GameScreen4.showHelp();
    }

    // guess: no method of this shape is in the tree
    public static void openDialog(String host, String name, String a, String b, byte kind, boolean flag) {
        GameScreen4.showLabel(host, name);
    }

    /**
     * The kind and value bytes go to sendOp21 unchanged and in that order.
     */
    public static void sendAction(Object writer, byte kind, byte value) {
        ((PacketWriter) writer).sendOp21(kind, value);
    }
}
