// TextHelper: static gates, forwarders and hidden-string placeholders of the settings panel.
package unnamed;

public final class TextHelper {
    public static int checkState() { return -1; }

    public static String stringOf(Object o) {
        return String.valueOf(o);
    }

    public static void fillRect(Object g, int x, int y, int width, int height) {
        ((ScaledGraphics) g).fillRect2(x, y, width, height);
    }

    public static String labelOf(Object card) {
        return ((UiWidget) card).name;
    }

    public static int argumentOf(Object card) {
        return ((UiWidget) card).mode;
    }

    public static int defaultRowHeight() {
        return GameScreen4.fontHeight;
    }

    public static MenuScreen2 currentScreen() {
        return GameScreen4.mainScreen;
    }

    public static boolean isSaved() {
        return PlayScreen.localSave;
    }

    public static boolean isLocked() {
        return PlayScreen.remoteSave;
    }

    public static String declineLabel() {
        return GameTextBase.noText;
    }

    // seeds and decoders of the hidden strings
    public static Object altLevelKey() { return ""; }
    public static Object detailKey() { return ""; }
    public static Object levelKey() { return ""; }
    public static Object menuTitleKey() { return ""; }
    public static Object noticeKey() { return ""; }
    public static Object promptKey() { return ""; }
    public static Object redoKey() { return ""; }
    public static Object resetKey() { return ""; }
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }

    // guess: the texts below are picked by meaning from GameTextBase
    public static String titleText() {
        return GameTextBase.notificationsText;
    }

    public static String onSuffix() {
        return GameTextBase.enableText;
    }

    public static String resetPrompt() {
        return GameTextBase.confirmText;
    }

    // guess: the one pending text the client keeps
    public static Object pendingMessage() {
        return GameScreen4.pendingText;
    }

    public static ChoiceMenu titleScreen() { // the events list (requests, invitations: packets 49, 73)
        return GameScreen4.timerTask;
    }

    public static int flagsOf(Object profile) {
        return ((ProfileInfo) profile).flags;
    }

    public static int levelOf(Object profile) {
        return ((ProfileInfo) profile).level;
    }

    public static void showInfo() {
        GameScreen4.showAbout();
    }

    public static void resetProfile(Object profile) {
        ((ProfileInfo) profile).reset();
    }

    public static void clearCache(Object world) { // the world tears its state down and goes back to the server picker
        ((ActionHandler) world).shutdown();
    }
}
