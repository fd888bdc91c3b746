// GameUtil: static gates and forwarders used across the client.
package unnamed;

public final class GameUtil {
}
