// UserInput: static forwarders and hidden-string seeds of the friends panel.
package unnamed;

public final class UserInput {
    public static StringBuffer appendTo(Object buffer, String s) {
        return ((StringBuffer) buffer).append(s);
    }

    public static void addChild(Object list, Object child) {
        ((ObjectList) list).append(child);
    }

    public static int buttonHeight() {
        return UiWidget.defaultHeight;
    }

    public static String closeLabel() {
        return GameTextBase.closeText;
    }

    public static String confirmLabel() {
        return GameTextBase.confirmText;
    }

    // seeds of the hidden strings
    public static Object buttonKey() { return ""; }
    public static Object dialogKey() { return ""; }

    // guess: the last name chosen from a list
    public static String currentName() {
        return Entity2.defaultTitle;
    }

    // guess: drops the key presses that opened the dialog
    public static void flush() {
        GameScreen4.clearKeyStates();
    }
}
