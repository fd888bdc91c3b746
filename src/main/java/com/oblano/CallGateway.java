// CallGateway: static gates and forwarders used by the socket, vector and image-cache classes.
package com.oblano;

import java.util.Enumeration;
import java.util.Hashtable;

import unnamed.AttributeMap;
import unnamed.ConnectionPool;
import unnamed.EntryCache;
import unnamed.ImageLoader;
import unnamed.Vec2;

public final class CallGateway {
    public static int state() { return 1; }

    public static int hashOf(Object v) { return 0; }

    public static float xOf(Object v) {
        return ((Vec2) v).x;
    }

    public static ImageLoader imageOf(Object pool) {
        return ((ConnectionPool) pool).entry;
    }

    public static Hashtable tableOf(Object map) {
        // Returns the map's values field itself, not a copy, so CallHub.clear on the result
        // empties the very table the map holds.
        return ((AttributeMap) map).values;
    }

    public static boolean hasMore(Object e) {
        return ((Enumeration) e).hasMoreElements();
    }

    public static ImageLoader createFallback(int id) {
        // The id is narrowed to a short before the record is loaded: 70000 becomes 4464, while 0
        // to 32767 pass unchanged.
        return EntryCache.loadRecord((short) id);
    }
}
