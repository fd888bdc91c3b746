// Client5: static forwarders of the friends panel.
package unnamed;

public final class Client5 {
    public static PacketWriter writer() {
        return PacketWriter.getInstance();
    }

    public static BoardScreen4 display() {
        return GameScreen4.commandBar;
    }

    public static boolean touched() {
        return ShortArrayDecoder.isTouchScreen();
    }

    public static int state() {
        return GameScreen4.state;
    }

    // guess: a bit test of the state
    public static boolean hasFlag(int state, int bit, int value) {
        return (state >> bit & 1) != value;
    }

    // guess: the shared default byte of the tab panels
    public static byte defaultFlags() {
        return Entity.defaultMode;
    }
}
