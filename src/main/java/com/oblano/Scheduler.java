// Scheduler: static forwarders and hidden-string seeds used by ItemList and Session.
package com.oblano;

import unnamed.Actor2D;
import unnamed.ItemList;
import unnamed.Session;

public final class Scheduler {
    public static long now() {
        // Wall-clock milliseconds, which can jump when the device clock is set.
        return System.currentTimeMillis();
    }

    public static ItemList normalQueue() {
        return ItemList.normalInstance;
    }

    /**
     * Actor2D.updateBounds does nothing in the base class, so a tick changes only actors whose
     * subclass overrides it.
     */
    public static void tick(Object actor) {
        ((Actor2D) actor).updateBounds();
    }

    public static Object keyObject() { return ""; }
    public static int hashOf(Object o) { return 0; }

    public static Object pendingError() {
        return Session.error;
    }
}
