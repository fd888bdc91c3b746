// RuntimeCheck: static gates used across the client.
package unnamed;

public final class RuntimeCheck {
    public static int status() { return 1; }
}
