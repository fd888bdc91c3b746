// AccessChecks: static gates used across the client.
package unnamed;

public final class AccessChecks {
    public static int accessGuard() { return -1; }
}
