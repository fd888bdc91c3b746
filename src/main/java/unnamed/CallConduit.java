// CallConduit: static gates, forwarders and hidden-string placeholders of the socket and image cache.
package unnamed;

public final class CallConduit {
    /**
     * Always returns 1, so callers branching on it always take the same path.
     */
    public static int state() { return 1; }

    public static Object token() { return ""; }
    public static Object marker() { return ""; }

    /**
     * Ignores all four arguments and always returns an empty string.
     */
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }

    /**
     * Appends to the same buffer and returns it for chaining; a non-StringBuffer argument throws
     * ClassCastException.
     */
    public static StringBuffer appendString(Object buffer, String s) {
        return ((StringBuffer) buffer).append(s);
    }

    public static AttributeMap cache() {
        return ConnectionPool.cache;
    }

    public static void send(Object writer, byte kind, short id) {
        ((PacketWriter) writer).sendOpMinus52(kind, id);
    }
}
