// ListAccess: static gate and forwarders of the actor lists.
package com.oblano;

import unnamed.Actor2D;
import unnamed.ObjectList;

public final class ListAccess {
    public static int loadedCount() { return 1; }

    public static Object get(Object list, int i) {
        return ((ObjectList) list).get(i);
    }

    public static boolean isFinished(Object actor) {
        return ((Actor2D) actor).done;
    }
}
