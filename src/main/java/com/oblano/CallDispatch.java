// CallDispatch: static gates and forwarders used by the socket and image-cache classes.
package com.oblano;

import java.util.Enumeration;
import java.util.Hashtable;

import unnamed.AttributeMap;

/**
 * Every member is static and the class declares no fields, so nothing here keeps state between
 * calls.
 */
public final class CallDispatch {
    public static int state() { return 1; }

    public static Object token() { return ""; }
    public static Object marker() { return ""; }
    public static Object label() { return ""; }

    /**
     * Thread.sleep throws IllegalArgumentException for a negative value, and InterruptedException
     * if the thread is interrupted while waiting; both reach the caller unchanged.
     */
    public static void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    public static Object get(Object map, String key) {
        return ((AttributeMap) map).get(key);
    }

    public static Enumeration keys(Object table) {
        // Hashtable.keys gives no particular key order; nextElement below throws
        // NoSuchElementException once the enumeration is used up.
        return ((Hashtable) table).keys();
    }

    public static Object nextElement(Object e) {
        return ((Enumeration) e).nextElement();
    }
}
