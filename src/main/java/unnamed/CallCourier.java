// CallCourier: static gates, forwarders and hidden-string placeholders of the socket and image cache.
package unnamed;

import java.io.IOException;

public final class CallCourier {
    /**
     * Always returns -1, unlike CallConduit.state, which returns 1.
     */
    public static int state() { return -1; }

    public static Object token() { return ""; }
    public static Object marker() { return ""; }

    public static float yOf(Object v) {
        return ((Vec2) v).y;
    }

    /**
     * Returns the connection's ready field as is; nothing is computed here.
     */
    public static boolean isPending(Object conn) {
        return ((Connection2) conn).ready;
    }

    /**
     * Appends the int's decimal text and returns the same buffer for chaining.
     */
    public static StringBuffer appendInt(Object buffer, int i) {
        return ((StringBuffer) buffer).append(i);
    }

    public static String asString(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    /**
     * The argument must be an IOException, or the cast throws before anything is printed.
     */
    public static void printStackTrace(Object e) {
        ((IOException) e).printStackTrace();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The map argument must be an AttributeMap, or the cast throws before the put.
     */
    public static void put(Object map, String key, Object value) {
        ((AttributeMap) map).put(key, value);
    }

    public static void remove(Object map, String key) {
        ((AttributeMap) map).remove(key);
    }
}
