package unnamed;

/**
 * Holds the shared instance and a Session created with each object.
 */
public final class AppState extends Holder {
    public static AppState instance;
    private Session cache = new Session();

    public static Session sessionOf(Object state) {
        return ((AppState) state).cache;
    }

    // Static gates, forwarders and hidden-string seeds called from PlayScreen.
    public static int checkState() { return -1; }

    public static PacketWriter client() {
        return PacketWriter.getInstance();
    }

    public static void sendName(Object writer, String name) {
        ((PacketWriter) writer).sendOp71(name);
    }

    public static void showMenu(String text, ObjectList cards) {
        GameScreen4.showFilteredList(text, cards);
    }

    public static int gapSize() {
        return Entity.panelX;
    }

    public static String backLabel() {
        return GameTextBase.backText;
    }

    public static String loadingText() {
        return GameTextBase.loadingText;
    }

    // seeds and decoders of the hidden strings
    public static Object confirmKey() { return ""; }
    public static Object levelKey() { return ""; }
    public static Object noticeKey() { return ""; }
    public static Object promptKey() { return ""; }
    public static Object redoKey() { return ""; }
    public static Object sharedKey() { return ""; }
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }

    public static boolean isTouchMode() {
        return GameScreen4.touchState > 0;
    }

    public static int inputMode() { // 1 while the tab board has handed the keys to this tab (Keys.getMode)
        return Entity.defaultMode;
    }

    public static MessageScreen session() { // the tutorial's progress (Keys.sessionId)
        return ActionHandler.audioPlayer;
    }

    public static int statusOf(Object tutorial) { // its step: -1 once it is off (BoardScreen4 shows hints while >= 0)
        return ((MessageScreen) tutorial).step;
    }

    // guesses: which label each is cannot be read
    public static Object altLevelPrefix() {
        return GameTextBase.levelShortText;
    }

    public static Object redoPrefix() {
        return GameTextBase.changeText;
    }

    public static String localLabel() {
        return GameTextBase.toInventoryText;
    }

    public static void showScreen(Object screen, String title) {
        GameScreen4.title = title; // guess
        ((MenuScreen2) screen).reset();
    }

    public static void sendRequest(Object writer, byte kind, int id) {
        ((PacketWriter) writer).sendOp69IntSecondary(kind, id);
    }

    public static void sendReset(Object writer, byte value) {
        ((PacketWriter) writer).sendOpMinus97(value);
    }
}
