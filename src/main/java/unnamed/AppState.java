package unnamed;

/**
 * Holds the shared instance and a Session created with each object.
 */
public final class AppState extends Holder {
    public static AppState instance;
    private Session cache = new Session();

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

    // open: the target is not visible from the call sites
    public static boolean isTouchMode() { throw new Error(); }
    public static int inputMode() { throw new Error(); }
    public static Object session() { throw new Error(); }
    public static int statusOf(Object session) { throw new Error(); }
    public static Object altLevelPrefix() { throw new Error(); }
    public static Object redoPrefix() { throw new Error(); }
    public static String localLabel() { throw new Error(); }
    public static void showScreen(Object screen, String title) { throw new Error(); }
    public static void sendRequest(Object writer, byte kind, int id) { throw new Error(); }
    public static void sendReset(Object writer, byte value) { throw new Error(); }
}
