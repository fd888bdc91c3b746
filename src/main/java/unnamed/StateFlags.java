// StateFlags: static gates used across the client.
package unnamed;

public final class StateFlags {
    public static int getModeF() { return -1; }
}
