// CheckUtil: static gates used across the client.
package unnamed;

public final class CheckUtil {
    public static int checkState() { return -1; }
    public static int guard() { return -1; }
}
