// ScreenUtil: static gate and forwarders used by TextBlock and ScheduledEvent.
package com.oblano;

import unnamed.GameScreen4;
import unnamed.ObjectList;

public final class ScreenUtil {
    public static int screenState() { return 1; }

    public static int screenWidth() {
        return GameScreen4.screenWidth;
    }

    public static Object itemAt(Object list, int i) {
        return ((ObjectList) list).get(i);
    }
}
