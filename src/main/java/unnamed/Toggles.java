// Toggles: static gates used across the client.
package unnamed;

public final class Toggles {
    public static int guard() { return -1; }
}
