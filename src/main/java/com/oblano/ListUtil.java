// ListUtil: static forwarders and hidden-string seeds used by ItemList and Session.
package com.oblano;

import unnamed.ObjectList;

public final class ListUtil {
    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static void removeAt(Object list, int i) {
        ((ObjectList) list).removeAt(i);
    }

    public static Object seedB() { return ""; }

    // open: the target is not visible from the call sites
    public static boolean isOffline() { throw new Error(); }
    public static int state() { throw new Error(); }
}
