// Sentinel: static gates used across the client.
package unnamed;

public final class Sentinel {
    public static int guardValue() { return -1; }
}
