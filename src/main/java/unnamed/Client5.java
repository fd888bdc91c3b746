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

    // open: the target is not visible from the call sites
    public static int state() { throw new Error(); }
    public static boolean hasFlag(int state, int bit, int value) { throw new Error(); }
    public static byte defaultFlags() { throw new Error(); }
}
