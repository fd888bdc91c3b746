// ListUtil: static forwarders and hidden-string seeds used by ItemList and Session.
package com.oblano;

import unnamed.GameScreen4;
import unnamed.ObjectList;
import unnamed.Session;

public final class ListUtil {
    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    /**
     * Removes by index, unlike the BoundsUtil removers, which look the item up first and then
     * remove the slot they find.
     */
    public static void removeAt(Object list, int i) {
        ((ObjectList) list).removeAt(i);
    }

    public static Object seedB() { return ""; }

    public static boolean isOffline() {
        // Session.offline, and GameScreen4.state below, are read live on each call and are never
        // cached here.
        return Session.offline;
    }

    public static int state() {
        return GameScreen4.state;
    }
}
