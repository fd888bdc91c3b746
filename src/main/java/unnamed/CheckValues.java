// CheckValues: static gates used across the client.
package unnamed;

public final class CheckValues {
    public static int valueCheck() { return -1; }
}
