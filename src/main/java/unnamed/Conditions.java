// Conditions: static gates used across the client.
package unnamed;

public final class Conditions {
    public static int currentState() { return -1; }
}
