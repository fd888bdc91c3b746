// GuardValues: static gates used across the client.
package unnamed;

public final class GuardValues {
    public static int getDepth() { return -1; }
    public static int guardValue() { return -1; }
}
