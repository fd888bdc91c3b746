// ConditionChecker: static gates used across the client.
package unnamed;

/**
 * Every gate returns a constant: all return -1 except guard, which returns 1, so code branching on
 * them always takes one fixed path.
 */
public final class ConditionChecker {
    public static int check() { return -1; }
    public static int checkLevel() { return -1; }
    public static int checkState() { return -1; }
    public static int counter() { return -1; }
    public static int flagD() { return -1; }
    public static int gateE() { return -1; }
    public static int getCheckState() { return -1; }
    public static int getConditionState() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardF() { return -1; }
    /**
     * The only gate in this class that returns 1 rather than -1.
     */
    public static int guard() { return 1; }
    public static int guardFlag() { return -1; }
    public static int guardValue() { return -1; }
    public static int probeC() { return -1; }
    public static int sentinelCount() { return -1; }
    public static int stateA() { return -1; }
    public static int getState() { return -1; }

    /**
     * Returns the static GameScreen4.pointerHeld flag as it stands; nothing here sets or clears
     * it.
     */
    public static boolean isReleased() {
        return GameScreen4.pointerHeld;
    }
}
