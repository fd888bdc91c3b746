// CoordMapper: static gates, forwarders and hidden-string placeholders of the settings panel.
package unnamed;

public final class CoordMapper {
    public static int checkState() { return 1; }

    public static void addCard(Object list, Object card) {
        ((ObjectList) list).append(card);
    }

    public static StringBuffer appendText(Object buffer, Object s) {
        return ((StringBuffer) buffer).append((String) s);
    }

    public static int modeOf(Object screen) {
        return ((Entity) screen).direction;
    }

    public static void releaseKey(int key) { // the key is taken, as the other boards take theirs
        GameScreen4.clearKeyState(key);
    }

    public static void saveSettings() {
        GameUtils.saveState();
    }

    public static Panel popup() {
        return GameScreen4.nextDisplay;
    }

    public static String selectLabel() {
        return GameTextBase.selectText;
    }

    public static String yesLabel() {
        return GameTextBase.yesText;
    }

    // seeds and decoders of the hidden strings
    public static Object menuTitleKey() { return ""; }
    public static Object optionsKey() { return ""; }
    public static Object resetKey() { return ""; }
    public static Object sharedKey() { return ""; }
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }

    public static int computeOriginX(Object screen) {
        return ((Entity) screen).offsetLeft;
    }

    public static Object cache() { // what Functions' log out releases: the world, as the bar's exit card does
        return GameScreen4.audioPlayer;
    }

    public static String cancelLabel() {
        return GameTextBase.cancelText;
    }

    // guess: picked by meaning from GameTextBase
    public static String saveLabel() {
        return GameTextBase.storeText;
    }

    // guess: which game cards are the list and status rows (sceneA is also the tutorial's row, resumeCard)
    public static UiWidget listCard(Object game) {
        return ((ActionHandler) game).sceneD;
    }

    public static UiWidget statusCard(Object game) {
        return ((ActionHandler) game).sceneA;
    }

    // as KeyProvider.getContainer in PlayerState
    public static Object lockOf(Object card) {
        return ((UiWidget) card).container;
    }

    public static void refreshScreen() {
        GameScreen4.mainScreen.reset();
    }
}
