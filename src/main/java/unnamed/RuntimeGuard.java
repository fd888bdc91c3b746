// RuntimeGuard: static gates used across the client.
package unnamed;

public final class RuntimeGuard {
    public static int guard() { return -1; }
}
