// DataUtil: static forwarders and hidden-string seeds used by AttributeMap and ScheduledEvent.
package com.oblano;

import java.util.Hashtable;

import unnamed.Cell;
import unnamed.ObjectList;

public final class DataUtil {
    public static Object lookup(Object table, String key) {
        // Hashtable throws NullPointerException on a null key here, and on a null key or a null
        // value in store below; a key that is absent gives null.
        return ((Hashtable) table).get(key);
    }

    public static void store(Object table, String key, Object value) {
        ((Hashtable) table).put(key, value);
    }

    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    // seeds of the hidden strings
    public static Object altOffsetKey() { return ""; }
    public static Object altLengthKey() { return ""; }
    public static Object cipherKey() { return ""; }
    public static Object lengthKey() { return ""; }

    /**
     * Both cell readers cast without a check, so any argument that is not a Cell throws
     * ClassCastException.
     */
    public static int colorIndex(Object cell) {
        return ((Cell) cell).colorIndex;
    }

    public static int startY(Object cell) {
        return ((Cell) cell).startY;
    }
}
