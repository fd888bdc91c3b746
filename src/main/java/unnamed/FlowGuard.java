// FlowGuard: static gates used across the client.
package unnamed;

public final class FlowGuard {
    public static int guard() { return -1; }
}
