// GuardUtil: static gates used across the client.
package unnamed;

public final class GuardUtil {
    public static int checkRun() { return -1; }
}
