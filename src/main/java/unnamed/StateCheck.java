// StateCheck: static gates used across the client.
package unnamed;

public final class StateCheck {
    public static int level() { return -1; }
    public static int status() { return -1; }
}
