// CallLiaison: static gates, forwarders and hidden-string placeholders of the socket and image cache.
package unnamed;

public final class CallLiaison {
    public static int state() { return -1; }

    public static Object token() { return ""; }
    public static Object marker() { return ""; }
    public static Object label() { return ""; }

    /**
     * Ignores all four arguments and always returns an empty string.
     */
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }

    /**
     * The argument must be a SocketWrapper; closing goes through its close method.
     */
    public static void release(Object socket) {
        ((SocketWrapper) socket).close();
    }

    /**
     * Calls PacketWriter.getInstance on every call rather than keeping the result.
     */
    public static PacketWriter channel() {
        return PacketWriter.getInstance();
    }

    /**
     * Reads the pool's lastAccess value without changing it.
     */
    public static long lastAccessOf(Object pool) {
        return ((ConnectionPool) pool).lastAccess;
    }
}
