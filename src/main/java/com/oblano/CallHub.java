// CallHub: static forwarder used by the image cache.
package com.oblano;

import java.util.Hashtable;

public final class CallHub {
    public static void clear(Object table) {
        ((Hashtable) table).clear();
    }
}
