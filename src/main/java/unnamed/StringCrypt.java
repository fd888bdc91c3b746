// StringCrypt: static gates used across the client.
package unnamed;

/**
 * Each of the 25 gates returns the literal -1 and reads or writes no state, so a result never
 * changes between calls or with game state.
 */
public final class StringCrypt {
    /**
     * StringDecoder's gates of the same names, such as gateOne, guard, probe and guardState, also
     * return -1, so moving a call from one class to the other gives the same value.
     */
    public static int checkFrames() { return -1; }
    public static int checkState() { return -1; }
    public static int cryptState() { return -1; }
    public static int gateOne() { return -1; }
    public static int getCheck() { return -1; }
    public static int getCounterD() { return -1; }
    public static int getCryptCheck() { return -1; }
    public static int getFlag() { return -1; }
    public static int getFlagB() { return -1; }
    public static int getFlagCount() { return -1; }
    public static int getGuard() { return -1; }
    public static int getSignD() { return -1; }
    public static int getStateNeg() { return -1; }
    public static int guard() { return -1; }
    public static int guardA() { return -1; }
    public static int guardD() { return -1; }
    public static int guardState() { return -1; }
    public static int guardValue() { return -1; }
    public static int hasPending() { return -1; }
    public static int key1() { return -1; }
    public static int modulo() { return -1; }
    public static int positiveD() { return -1; }
    public static int probe() { return -1; }
    public static int sign() { return -1; }
    public static int state() { return -1; }
}
